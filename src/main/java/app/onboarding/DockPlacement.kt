package app.onboarding

/** Where the onboarding bottom bar sits: docked beside the content (DockedSide) or floating over it (Floating). */
interface DockPlacement
