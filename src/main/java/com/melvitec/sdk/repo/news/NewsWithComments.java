/*
 * Wraps a single News and adds a comment list next to it. Every property getter and setter
 * forwards straight to the wrapped News, so writes change that object itself and are seen by
 * anyone else holding it. The comment list is kept only here, starts as an empty list and is
 * replaced as a whole by setComments; NewsRepositoryImpl.getNews fills it only when comments are
 * enabled.
 */
package com.melvitec.sdk.repo.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.News;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.utils.Utils;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class NewsWithComments {

	/**
	 * Collections.emptyList() is immutable, so adding to the list returned before setComments
	 * throws UnsupportedOperationException.
	 */
	@NonNull
	private List<Comment> comments = Collections.emptyList();
	/**
	 * Held by reference, not copied; every accessor below reads or writes this instance.
	 */
	private final News news;

	/**
	 * news is not checked here; a null value makes every delegating accessor throw
	 * NullPointerException.
	 */
	public NewsWithComments(News news) {
		this.news = news;
	}

	@Nullable
	public String getText() {
		return news.getText();
	}

	public void setText(@Nullable String text) {
		news.setText(text);
	}

	@Nullable
	public List<ImageInfo> getGallery() {
		return news.getGallery();
	}

	public void setGallery(@Nullable List<ImageInfo> gallery) {
		news.setGallery(gallery);
	}

	@Nullable
	public String getSource() {
		return news.getSource();
	}

	public void setSource(@Nullable String source) {
		news.setSource(source);
	}

	@Nullable
	public Boolean isLikedByCurrentUser() {
		return news.isLikedByCurrentUser();
	}

	public void setLikedByCurrentUser(@Nullable Boolean likedByCurrentUser) {
		news.setIsLikedByCurrentUser(likedByCurrentUser);
	}

	@Nullable
	public Integer getLikesCount() {
		return news.getLikesCount();
	}

	public void setLikesCount(@Nullable Integer likesCount) {
		news.setLikesCount(likesCount);
	}

	@Nullable
	public Integer getCommentsCount() {
		return news.getCommentsCount();
	}

	public void setCommentsCount(@Nullable Integer commentsCount) {
		news.setCommentsCount(commentsCount);
	}

	@Nullable
	public Integer getImagesCount() {
		return news.getImagesCount();
	}

	public void setImagesCount(@Nullable Integer imagesCounts) {
		news.setImagesCount(imagesCounts);
	}

	/**
	 * May return null; getNews treats null the same as false and skips fetching comments.
	 */
	@Nullable
	public Boolean isCommentsEnabled() {
		return news.isCommentsEnabled();
	}

	public void setCommentsEnabled(@Nullable Boolean commentsEnabled) {
		news.setCommentsEnabled(commentsEnabled);
	}

	@NonNull
	public Boolean isTitleVisibleInFeed() {
		return news.isTitleVisibleInFeed();
	}

	public void setTitleVisibleInFeed(@NonNull Boolean titleVisibleInFeed) {
		news.setIsTitleVisibleInFeed(titleVisibleInFeed);
	}

	@Nullable
	public ZonedDateTime getDateEnd() {
		return news.getDateEnd();
	}

	public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
		news.setDateEnd(dateEnd);
	}

	@Nullable
	public String getVideoUrl() {
		return news.getVideoUrl();
	}

	public void setVideoUrl(@Nullable String videoUrl) {
		news.setVideoUrl(videoUrl);
	}

	/**
	 * Reads and writes go to the News id; changing it here does not touch the attached comments.
	 */
	@NonNull
	public String getId() {
		return news.getId();
	}

	public void setId(@NonNull String id) {
		news.setId(id);
	}

	@NonNull
	public String getTitle() {
		return news.getTitle();
	}

	public void setTitle(@NonNull String title) {
		news.setTitle(title);
	}

	@Nullable
	public FeedItemType getType() {
		return news.getType();
	}

	public void setType(@Nullable FeedItemType type) {
		news.setType(type);
	}

	@Nullable
	public RequestType getRequestType() {
		return news.getRequestType();
	}

	public void setRequestType(@Nullable RequestType requestType) {
		news.setRequestType(requestType);
	}

	@NonNull
	public String getContent() {
		return news.getContent();
	}

	public void setContent(@NonNull String content) {
		news.setContent(content);
	}

	@Nullable
	public ImageInfo getThumbnail() {
		return news.getThumbnail();
	}

	public void setThumbnail(@Nullable ImageInfo thumbnail) {
		news.setThumbnail(thumbnail);
	}

	@Nullable
	public ZonedDateTime getDate() {
		return news.getDate();
	}

	public void setDate(@Nullable ZonedDateTime date) {
		news.setDate(date);
	}

	/**
	 * The list reference is stored as given, not copied, after the null check; later changes to
	 * the caller's list show through getComments.
	 */
	public void setComments(@NonNull List<Comment> comments) {
		Utils.requiresNotNull(comments, "comments is null");

		this.comments = comments;
	}

	/**
	 * Returns the stored list itself; before setComments this is the empty immutable default.
	 */
	@NonNull
	public List<Comment> getComments() {
		return comments;
	}
}
