/*
 * Previews a list of images in one of three ways, chosen by the list size. No images hides
 * everything, one image shows a single ImageView, and two or more fill a horizontal RecyclerView.
 * Clicks from either form go through fireImageClicked to one optional listener, so a click before
 * a listener is set is ignored. The adapter only holds the list and loads each image by URL when a
 * row is bound.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;

import java.util.Collections;
import java.util.List;

public class GalleryPreviewView extends LinearLayout {

	private RecyclerView previewCarouselView;
	private ImageView singleImageView;

	private CarouselAdapter adapter;

	private Consumer<Image> onImageClickListener;

	public GalleryPreviewView(@NonNull Context context) {
		super(context);
		init(null);
	}

	public GalleryPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public GalleryPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(@Nullable AttributeSet attrs) {
		inflate(getContext(), R.layout.view_preview_gallery, this);

		setOrientation(VERTICAL);

		previewCarouselView = findViewById(R.id.preview_carousel);
		singleImageView = findViewById(R.id.single_image);

		previewCarouselView.setLayoutManager(new LinearLayoutManager(getContext(),
			RecyclerView.HORIZONTAL, false));
		// The adapter reports clicks through fireImageClicked, so it picks up whatever listener is
		// set later.
		adapter = new CarouselAdapter(this::fireImageClicked);
		previewCarouselView.setAdapter(adapter);

		// Starts with both children hidden until real images are supplied.
		setImages(Collections.emptyList());

	}

	public void setImages(List<Image> images){
		if(images.isEmpty()){
			previewCarouselView.setVisibility(GONE);
			singleImageView.setVisibility(GONE);
		} else if(images.size() == 1){
			previewCarouselView.setVisibility(GONE);
			singleImageView.setVisibility(VISIBLE);
			Image image = images.get(0);
			// In the single-image case the carousel adapter keeps its previous list, but the
			// carousel stays hidden.
			ImageDownloadHelper.loadImage(singleImageView, image.url);
			// The click listener captures this image, so it is replaced on each call that has
			// exactly one image.
			singleImageView.setOnClickListener((v) -> fireImageClicked(image));
		} else {
			previewCarouselView.setVisibility(VISIBLE);
			singleImageView.setVisibility(GONE);
			adapter.setList(images);
		}
	}

	public void setImageClickListener(Consumer<Image> onImageClickListener) {
		this.onImageClickListener = onImageClickListener;
	}

	private void fireImageClicked(Image image){
		if(onImageClickListener!=null){
			onImageClickListener.accept(image);
		}
	}

	public static class Image {
		public final String url;

		public Image(String url) {
			this.url = url;
		}
	}

	static class CarouselViewHolder extends RecyclerView.ViewHolder {

		ImageView imageView;

		CarouselViewHolder(@NonNull ImageView imageView) {
			super(imageView);
			this.imageView = imageView;
		}
	}

	static class CarouselAdapter extends RecyclerView.Adapter<CarouselViewHolder> {

		private List<Image> images = Collections.emptyList();
		private final Consumer<Image> imageClickListener;

		CarouselAdapter(Consumer<Image> listener) {
			imageClickListener = listener;
		}

		@NonNull
		@Override
		public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// The inflated layout's root must be an ImageView, because it is cast here.
			CarouselViewHolder viewHolder = new CarouselViewHolder((ImageView) LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_gallery_preview, parent, false));
			viewHolder.itemView.setOnClickListener(v -> {
				// The position is read at click time so that it matches the current list. Clicks
				// during a pending data change give NO_POSITION and are dropped.
				int pos = viewHolder.getAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) {
					imageClickListener.accept(getItemAt(pos));
				}
			});
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
			Image item = getItemAt(position);
			ImageDownloadHelper.loadImage(holder.imageView, item.url);
		}

		public void setList(List<Image> images) {
			// Keeps the caller's list object, and every row is rebound after the swap.
			this.images = images;
			notifyDataSetChanged();
		}

		Image getItemAt(int index) {
			return images.get(index);
		}

		@Override
		public int getItemCount() {
			return images.size();
		}
	}

}
