/*
 * Binds a report to the health-state card: a big status icon, a title and subtitle, either a
 * general status block or a row of indicator statuses, and an optional trouble-codes entry. While
 * the report is processing on API 23 or higher, the icon is an animated vector that restarts
 * itself on every end to loop. Because holders are recycled, each bind first stops and unhooks any
 * animation the previous report left on the image. Visibility of the subtitle, the general state
 * block, the indicator view and the trouble-codes view is derived from the report's state,
 * severity and ReportExt helpers.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportState;
import com.melvitec.sdk.model.Severity;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Action;
import com.ralvadex.dm.lib.commons.widget.vhc.CarouselItem;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

import java.util.List;

public class HealthStateViewRenderer extends ViewRenderer<Report, HealthStateViewHolder> {

    /**
     * When true, the subtitle stays visible even for reports of UNKNOWN severity.
     */
    private final boolean showErrorDescription;
    /**
     * Runs when the trouble-codes view is tapped; may be null, in which case no click listener is
     * set.
     */
    @Nullable
    private final Action diagnosticClickListener;

    public HealthStateViewRenderer(Context context, @Nullable Action diagnosticClickListener, boolean showErrorDescription) {
        super(Report.class, context);
        this.diagnosticClickListener = diagnosticClickListener;
        this.showErrorDescription = showErrorDescription;
    }

    @Override
    public void onBindView(@NonNull Report model, @NonNull HealthStateViewHolder holder) {
        //Image
        Drawable previousDrawable = holder.imgStatusView.getDrawable();
        // The old drawable's end callback would otherwise keep restarting an animation that is no
        // longer wanted; AnimatedVectorDrawable callbacks exist only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && previousDrawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) previousDrawable).clearAnimationCallbacks();
            ((AnimatedVectorDrawable) previousDrawable).stop();
        }
        @DrawableRes int statusIconRes = getImageRes(model);
        // A processing report's big icon is expected to be an AnimatedVectorDrawable; the cast
        // below relies on that.
        if (model.getState() == ReportState.PROCESSING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) getContext().getDrawable(statusIconRes);
            holder.imgStatusView.setImageDrawable(animatedVectorDrawable);
            animatedVectorDrawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    //Restarting animation, will create animation loop
                    animatedVectorDrawable.start();
                }
            });
            // The first start is explicit; every later one comes from the end callback above.
            animatedVectorDrawable.start();
        } else {
            holder.imgStatusView.setImageDrawable(ContextCompat.getDrawable(getContext(), statusIconRes));
        }

        //Title
        holder.txtTitleView.setText(getTitle(model));
        //Subtitle
        holder.txtSubtitleView.setText(getSubtitle(model));
        // Example: with showErrorDescription false, an UNKNOWN report hides the subtitle, while an
        // OK or ERROR report shows it.
        holder.txtSubtitleView.setVisibility(isErrorDescriptionShown(model) ? View.VISIBLE : View.GONE);

        List<CarouselItem> carouselItems = ReportExt.getIndicatorsErrorStatuses(model);
        boolean isGeneralStateShown = isGeneralStateShown(model);
        // The general container and milStatusView always take opposite visibilities, so only one
        // of them shows at a time.
        holder.generalStatusContainerView.setVisibility(isGeneralStateShown ? View.VISIBLE : View.GONE);
        holder.milStatusView.setVisibility(isGeneralStateShown ? View.GONE : View.VISIBLE);
        // Indicators are handed over even when the view is hidden, so it always holds the current
        // report's list.
        holder.milStatusView.setIndicators(carouselItems);

        if (diagnosticClickListener != null) {
            holder.troubleCodesView.setOnClickListener((v) -> diagnosticClickListener.run());
        }
        // Visible only when trouble codes are both available and present for this report.
        holder.troubleCodesView.setVisibility(isDTOVisible(model) ? View.VISIBLE : View.GONE);

    }

    private boolean isErrorDescriptionShown(Report model) {
        // Any known severity shows the description; UNKNOWN shows it only when the renderer was
        // built with showErrorDescription true.
        return showErrorDescription || model.getSeverity() != Severity.UNKNOWN;
    }

    private boolean isGeneralStateShown(Report report) {
        // A processing report shows the general state whatever its indicators are; otherwise the
        // general state shows only when there are no indicator errors.
        return report.getState() == ReportState.PROCESSING || ReportExt.getIndicatorsErrorStatuses(report).isEmpty();
    }

    private @DrawableRes
    int getImageRes(Report report) {
        return ReportExt.getStatusIconResBig(report, R.color.transparent);
    }

    private @StringRes
    int getTitle(Report report) {
        return ReportExt.getStatusDescriptionRes(report, R.string.empty);
    }

    private boolean isDTOVisible(Report report) {
        return ReportExt.isTroubleCodesAvailable(report) && ReportExt.hasTroubleCodes(report);
    }

    /**
     * Processing takes priority over severity, so a processing report gets the processing message
     * whatever its severity.
     */
    private String getSubtitle(Report report) {
        if (report.getState() == ReportState.PROCESSING) {
            return getContext().getString(R.string.health_check_message_processing);
        }
        // Only UNKNOWN, OK and ERROR have a message; a WARNING report that is not processing falls
        // through to the empty string.
        switch (report.getSeverity()) {
            case UNKNOWN:
                return getContext().getString(R.string.health_check_refresh_screen);
            case OK:
                return getContext().getString(R.string.health_check_car_is_ready);
            case ERROR:
                return getContext().getString(R.string.health_check_contact_with_dealer_for_help);
        }

        return "";
    }

    @NonNull
    @Override
    public HealthStateViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new HealthStateViewHolder(parent);
    }
}
