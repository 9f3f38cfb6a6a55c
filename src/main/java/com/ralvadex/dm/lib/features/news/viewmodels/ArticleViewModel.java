/*
 * Declares the article screen's view model contract, shared by news articles, special offers and
 * personal offers as named in ArticleType. Views subscribe to Observable visibility flags and
 * content streams, plus ObservableList collections for comments and other news. They forward user
 * actions such as likes, comment edits, calls, callbacks, requests and opening other news to
 * abstract methods. Subclasses implement all of it, with init(Bundle) taking the screen arguments;
 * the constructor only passes its dependencies to BaseViewModel.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class ArticleViewModel extends BaseViewModel {

    public ArticleViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
    }

    /**
     * Arguments may be null, so implementations must cope with a screen opened without them.
     */
    public abstract void init(@Nullable Bundle arguments);

    // Visibility Properties
    @NonNull
    public abstract Observable<ArticleType> getArticleType();
    @NonNull
    public abstract Observable<Boolean> isLikeAvailable();
    @NonNull
    public abstract Observable<Boolean> isRequestCreationAvailable();
    @NonNull
    public abstract Observable<Boolean> isOfferActionsAvailable();
    @NonNull
    public abstract Observable<Boolean> isCallDealerAvailable();
    @NonNull
    public abstract Observable<Boolean> isCallbackAvailable();
    @NonNull
    public abstract Observable<Boolean> isShareAvailable();
    @NonNull
    public abstract Observable<Boolean> isCommentsAvailable();
    @NonNull
    public abstract Observable<Boolean> isCommentListAvailable();
    @NonNull
    public abstract Observable<Boolean> isOtherNewsAvailable();

    // News Properties
    @NonNull
    public abstract Observable<ZonedDateTime> getDate();

    // Offer Properties
    @NonNull
    public abstract Observable<Property<Integer>> getDaysLeft();

    // Common Properties
    @NonNull
    public abstract Observable<String> getTitle();
    @NonNull
    public abstract Observable<String> getDescription();
    @NonNull
    public abstract Observable<List<GalleryPreviewView.Image>> getImages();

    @NonNull
    public abstract Observable<Boolean> isLikedByUser();
    /**
     * An ObservableList rather than an Observable, so views follow changes to the list's contents
     * instead of getting whole new lists.
     */
    @NonNull
    public abstract ObservableList<Comment> getComments();
    @NonNull
    public abstract Observable<String> getCommentText();

    @NonNull
    public abstract ObservableList<Object> getOtherNews();

    public abstract void onImageClick(GalleryPreviewView.Image image);

    public abstract void shareNews();
    /**
     * Acts on the open article, while toggleNewsLike gets the item to change as a parameter.
     */
    public abstract void toggleCurrentNewsLike();
    public abstract void toggleNewsLike(NewsItemViewData newsItemViewData);
    public abstract void changeComment(String text);
    /**
     * Takes no text, so what gets sent has to be the text last passed to changeComment.
     */
    public abstract void submitComment();

    /**
     * Both call and callback come with and without a phone number; this number may be null.
     */
    public abstract void call(@Nullable String phoneNumber);
    public abstract void call();
    public abstract void callback(String phoneNumber);
    public abstract void callback();
    public abstract void request();
    /**
     * Each emission carries the contact list for a dialog the view shows.
     */
    @NonNull
    public abstract Observable<List<CallContact>> getCallContactsDialogEvents();
    /**
     * Typed as Object, so only the fact that an event came is meant to matter, not its value.
     */
    @NonNull
    public abstract Observable<Object> getNoSuchOfferErrorEvents();

    public abstract void openNews(NewsItemViewData newsItemViewData);
    /**
     * Three kinds of article, emitted by getArticleType.
     */
    public enum ArticleType {NEWS_ARTICLE, SPECIAL_OFFER, PERSONAL_OFFER}
}
