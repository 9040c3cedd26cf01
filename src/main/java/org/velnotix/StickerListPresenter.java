/*
 * The presenter creates one HttpRequester, which calls it back. Each callback checks for a view
 * first, so results that arrive after detachView, which also cancels the request, are dropped.
 */
package org.velnotix;

// Loads one store URL and hands the answer to the attached StickerListView.
public class StickerListPresenter implements RequestListener {
    private final HttpRequester requester = new HttpRequester();
    private StickerListView view;

    public StickerListPresenter() {
        requester.setListener(this);
    }

    public void attachView(StickerListView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        requester.cancel();
    }

    public void loadData(String url) {
        requester.request(url);
    }

    @Override
    public void onRequestStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Nothing happens on finish; onSuccess and onError update the view.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String json) {
        if (view != null) {
            // The data is handed over before the content is shown.
            view.showData(json);
            view.showContent();
        }
    }

    @Override
    public void onError(String message) {
        if (view != null) {
            view.showError(message);
        }
    }
}
