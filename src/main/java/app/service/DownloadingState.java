/*
 * A load state that carries a download progress value. Two states are equal when Float.compare
 * finds their progress equal, so NaN equals NaN while 0.0 and -0.0 differ. Float.hashCode follows
 * the same rule, which keeps equals and hashCode consistent.
 */
package app.service;

public final class DownloadingState extends LoadState {
    public final float progress;

    public DownloadingState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadingState)) {
            return false;
        } else {
            DownloadingState state = (DownloadingState) other;
            return Float.compare(this.progress, state.progress) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
