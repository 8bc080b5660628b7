/*
 * Nine word states; Learned and both review levels each have a Selected twin.
 */
package app.error;

public enum WordStatus {
    Unselected,
    Selected,
    Learned,
    SelectedLearned,
    NeedsReview,
    SelectedNeedsReview,
    UrgentReview,
    SelectedUrgentReview,
    Inactive
}
