/*
 * Runnable that VideoPresenterImpl.scheduleRefresh posts with a delay; when it runs it hides the
 * presenter's view loading indicator.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.presenter;

final class HideLoadingTask implements Runnable {
    private VideoPresenterImpl presenter;

    HideLoadingTask(VideoPresenterImpl videoPresenter) {
        presenter = videoPresenter;
    }

    @Override
    public final void run() {
        presenter.view.hideLoading();
    }
}
