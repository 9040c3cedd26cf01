package org.velnotix;

// MVP view of StickerListPresenter: the store home and the two font screens.
public interface StickerListView {
    void showLoading();

    void showContent();

    void showError(String message);

    void showData(String json);
}
