/*
 * Draws a circular gauge: a thin background arc of fixed sweep, with a thicker foreground arc on
 * top whose sweep animates toward the current value and which is painted with a rotated sweep
 * gradient. The centre shows the current value as text and, optionally, a centred drawable. Each
 * constructor reads colours, then attributes, then builds geometry and paints in initView.
 * onSizeChanged derives the diameter from the new width and rebuilds everything. setCurrentValues
 * turns a value into an angle through anglePerValue and animates currentAngle. The animator's
 * listener derives curValues back from that angle and redraws.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

/**
 * 一个带背景色颜色渐变的弧形进度条<br/>
 */
public class ColorCircleProgressBar extends View {

    protected final static int COLOR_FRONT_1_RES = R.color.charts_success; // 成功
    protected final static int COLOR_FRONT_2_RES = R.color.charts_warning; // 警告
    protected final static int COLOR_FRONT_3_RES = R.color.charts_alert; // 差错
    protected final static int COLOR_BACK_RES = R.color.ic_disabled; // 禁止

    /**
     * Only used until onSizeChanged replaces it with the width minus progressWidth, so the
     * constructors' first initView builds geometry for a 500px circle.
     */
    private int diameter = 500; // 画布直径

    private RectF bgRect; // 绘制圆形的矩阵
    private Paint allArcPaint; // 绘制背景圆弧的画笔
    private Paint progressPaint; // 绘制圆弧进度的画笔
    private Paint progressDotPaint; // 绘制渐进点的画笔
    private Paint hintPaint; // 绘制提示文字的画笔
    private PaintFlagsDrawFilter mDrawFilter; // 画笔过滤

    private Matrix rotateMatrix; // 矩阵效果
    private SweepGradient sweepGradient; // 渐变效果

    private static final int aniSpeed = 1000; // 绘制动画时间
    private ValueAnimator progressAnimator; // 进度动画

    /**
     * Canvas angles run clockwise from the 3 o'clock direction, so 270 starts both arcs at 12
     * o'clock.
     */
    private float startAngle = 270; // 开始角度
    private float sweepAngle = 270; // 绘制角度
    /**
     * Derived only in setMaxValues as sweepAngle / maxValues, for example 270 / 60 = 4.5 degrees
     * per unit; a maxValues of 0 makes this an infinite float.
     */
    private float anglePerValue; // 每 1 个值，对应的角度
    /**
     * Both the sweep of the drawn progress arc and the starting point of the next animation;
     * curValues is derived from it while animating.
     */
    private float currentAngle = 0; // 动画时的角度
    private float maxValues = 60; // 数值最大值
    private float curValues = 0; // 当前值
    /**
     * These initializers run after the View super constructor, so dipToPx can already reach
     * getContext(); initConfig then overwrites them with attribute values or their defaults.
     */
    private float bgArcWidth = dipToPx(2); // 背景圆弧宽度
    private float progressWidth = dipToPx(10); // 进度宽度

    private int bgArcColor; // 背景色
    private int[] colors; // 颜色合集

    private String hintString; // 中间提示文字内容
    private TextAppearance hintTextAppearance; // 中间提示文字的属性
    private float hintSize = dipToPx(14); // 中间字体的大小
    private boolean isHintVisible = true; // 是否显示中间提示文字

    private Drawable drawable; //图标
    private float centerX;    //中心X坐标
    private float centerY;    //中心Y坐标
    private Rect imageRect;    //图标外切正方形

    public ColorCircleProgressBar(Context context) {
        super(context, null);
        initColor(context, null);
        initConfig(context, null);
        initView(); // 绘制部件
    }

    public ColorCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initColor(context, attrs);
        initConfig(context, attrs);
        initView(); // 绘制部件
    }

    public ColorCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColor(context, attrs);
        initConfig(context, attrs);
        initView(); // 绘制部件
    }

    /**
     * Builds a four-entry colour array for the sweep gradient; colour 3 is repeated so the last
     * third of the circle stays solid instead of blending back toward colour 1.
     */
    protected void initColor(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // 若有自定义颜色，获取自定义的颜色
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar);
            int color1 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color1, getResources().getColor(R.color.charts_success));
            // Colours 2 and 3 fall back to colour 1, so setting only front_color1 gives a single
            // solid colour.
            int color2 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color2, color1);
            int color3 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color3, color1);
            colors = new int[]{color1, color2, color3, color3}; // 配置颜色
            typedArray.recycle();
        } else {
            // 若无自定义颜色，则获取默认的颜色
            colors = new int[]{getResources().getColor(COLOR_FRONT_1_RES), getResources().getColor(COLOR_FRONT_2_RES),
                    getResources().getColor(COLOR_FRONT_3_RES), getResources().getColor(COLOR_FRONT_3_RES)};
        }
    }

    /**
     * Also runs with null attrs from the one-argument constructor; obtainStyledAttributes then has
     * no XML values, so the fallbacks given here apply unless the theme supplies them.
     */
    private void initConfig(Context context, AttributeSet attrs) {
        // 读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar);
        this.drawable = typedArray.getDrawable(R.styleable.ColorArcProgressBar_image_res);
        this.bgArcColor = typedArray.getColor(R.styleable.ColorArcProgressBar_back_color, getResources().getColor(COLOR_BACK_RES));
        this.sweepAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_total_engle, 270);
        this.bgArcWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_back_width, dipToPx(2));
        this.progressWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_front_width, dipToPx(8));
        this.hintString = typedArray.getString(R.styleable.ColorArcProgressBar_string_unit);
        this.curValues = typedArray.getFloat(R.styleable.ColorArcProgressBar_current_value, 0);
        this.maxValues = typedArray.getFloat(R.styleable.ColorArcProgressBar_max_value, 60f);

        // hintSize is taken from this appearance, so the 14dp field default never reaches drawing.
        this.hintTextAppearance = TextAppearance.obtainTextAppearance(context, typedArray, R.styleable.ColorArcProgressBar_hint_text_appearance, R.style.Vanilla_TextAppearance_Subhead1);

        this.hintSize = this.hintTextAppearance.getTextSize();
        this.isHintVisible = typedArray.getBoolean(R.styleable.ColorArcProgressBar_hint_visible, true);

        // The -1 fallback is never applied, because the tint is set only when the attribute is
        // present.
        int tintColor = typedArray.getColor(R.styleable.ColorArcProgressBar_image_tint, -1);
        if (typedArray.hasValue(R.styleable.ColorArcProgressBar_image_tint) && drawable != null) {
            DrawableCompat.setTint(drawable, tintColor);
        }
        // Must come after sweepAngle is read, since anglePerValue divides by it. The arc still
        // starts empty, because currentAngle stays 0 until setCurrentValues, while the text
        // already shows the current_value attribute.
        setMaxValues(maxValues); // 设置最大值，再根据这个最大值把总弧度长度等分
        typedArray.recycle();
    }

    /**
     * Sizes are raw pixels: wrap_content in a 300px parent gives 100px, not 100dp. Geometry is
     * built from the width alone, so the height only sets the view's bounds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width; // 宽
        int height; // 高

		/*
		 * 设置宽度：EXACTLY 时使用给定的宽度；AT_MOST 时取 100 与给定宽度中的较小值；其他情况为 100
		 */
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(100, widthSize);
            } else {
                width = 100;
            }
        }

		/*
		 * 设置高度：EXACTLY 时使用给定的高度；AT_MOST 时取 100 与给定高度中的较小值；其他情况为 100
		 */
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(100, heightSize);
            } else {
                height = 100;
            }
        }

        setMeasuredDimension(width, height);
    }

	/*
	 * 当该view大小改变时调用
	 */

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Leaves half a stroke on each side. For example, w = 300 and a 24px stroke give a
        // diameter of 276, so the arc rectangle spans 12 to 288.
        diameter = (int) (w - progressWidth); // 设置直径的大小
        initView();
    }

    /**
     * Recreates the rectangle, centre, icon rectangle, all paints and the gradient from the
     * current fields. This is why setters that change fields (bgArcWidth, hintSize, colors)
     * survive a later resize.
     */
    private void initView() {

        bgRect = new RectF(); // 生成 1 个矩阵: 用于绘制圆形
        bgRect.top = progressWidth / 2; // 上坐标
        bgRect.left = progressWidth / 2; // 左坐标
        bgRect.right = diameter + progressWidth / 2; // 右坐标
        bgRect.bottom = diameter + progressWidth / 2; // 下坐标

        // After onSizeChanged this equals w / 2, for example (24 + 276) / 2 = 150.
        centerX = (progressWidth + diameter) / 2;
        centerY = (progressWidth + diameter) / 2;

        if (drawable != null) {
            // Centres the icon at its intrinsic size. Integer halving drops a pixel for odd sizes:
            // 25px wide gives 12 on each side, so 24px.
            imageRect = new Rect((int) centerX - drawable.getIntrinsicWidth() / 2, (int) centerY - drawable.getIntrinsicHeight() / 2,
                    (int) centerX + drawable.getIntrinsicWidth() / 2, (int) centerY + drawable.getIntrinsicHeight() / 2);
        }

        allArcPaint = new Paint(); // 初始设置 1 个画笔: 用于绘制背景圆形提示
        allArcPaint.setAntiAlias(true); // 抗锯齿
        allArcPaint.setStyle(Paint.Style.STROKE); // 改为 STROKE
        allArcPaint.setStrokeWidth(bgArcWidth); // 设置圆环的宽度
        allArcPaint.setColor(bgArcColor); // 设置背景色
        allArcPaint.setStrokeCap(Paint.Cap.ROUND); // 定义画笔是方角还是圆角

        progressPaint = new Paint(); // 初始设置一个画笔: 用于绘制进度条
        progressPaint.setAntiAlias(true); // 抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE); // 改为 STROKE
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 定义画笔的形态：圆头、方角等
        progressPaint.setStrokeWidth(progressWidth); // 设置圆环的宽度
        // Only a placeholder, since onDraw installs the sweep gradient as this paint's shader
        // before drawing progress.
        progressPaint.setColor(Color.GREEN); // 设置画笔的颜色

        progressDotPaint = new Paint(); // 进度的点 画笔
        progressDotPaint.setAntiAlias(true); // 抗锯齿
        progressDotPaint.setColor(Color.WHITE); // 设置画笔的颜色
        progressDotPaint.setStrokeWidth(16); // 设置点的宽度
        progressDotPaint.setStrokeCap(Paint.Cap.ROUND); // 定义画笔的形态：圆头、方角等

        // Centre alignment makes the x passed to drawText the middle of the text rather than its
        // left edge.
        hintPaint = this.hintTextAppearance.toPaint(getContext());
        hintPaint.setTextSize(hintSize); // 字体大小
        hintPaint.setTextAlign(Paint.Align.CENTER); // 以中间为基准

        // Adds anti-aliasing and bitmap filtering to every paint drawn on the canvas while it is
        // set, and clears no flags.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG); // 画笔过滤，抗锯齿
        // Passing null positions spreads the four colours evenly around the full 360 degrees, at
        // 0, 120, 240 and 360.
        sweepGradient = new SweepGradient(centerX, centerY, colors, null); // 颜色设置效果
        rotateMatrix = new Matrix(); // 设置矩阵效果
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mDrawFilter);

        // 绘制背景
        canvas.drawArc(bgRect, startAngle, sweepAngle, false, allArcPaint);

        // 将渐变绕中心旋转 130 度
        rotateMatrix.setRotate(130, centerX, centerY);
        // Reapplied every frame; because it is set on whatever gradient object is current, a
        // gradient rebuilt by setColor or initView also gets the rotation.
        sweepGradient.setLocalMatrix(rotateMatrix); // 通过设置矩阵算法, 完成旋转
        progressPaint.setShader(sweepGradient);

        if (drawable != null) {
            drawable.setBounds(imageRect);
            drawable.draw(canvas);
        }

        // 绘制提示文字
        if (isHintVisible) {
            // The text follows curValues, which the animator keeps in step with the arc, rather
            // than hintString.
            String hintStr = NumberUtils.getNumber(curValues, 1);
            // Dropping the baseline by a third of the text size roughly centres the digits
            // vertically. For example, 42px text sits 14px below centerY.
            canvas.drawText(hintStr, centerX, centerY + hintSize / 3.0f, hintPaint);
        }

        // 绘制进度
        if (currentAngle > 4) {
            canvas.drawArc(bgRect, startAngle, currentAngle, false, progressPaint);
        }
    }

    /**
     * 设置最大值<br/>
     */
    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues; // 最大的值
        // currentAngle is not rescaled, so the arc keeps its old angle until the next
        // setCurrentValues.
        this.anglePerValue = sweepAngle / maxValues; // 计算每个 value 值代表的度数
    }

    /**
     * 设置当前绘制进度条的 进度<br/>
     */
    public void setCurrentValues(float values) {

        // Only the upper bound is clamped; a negative value yields a negative target angle.
        if (values > this.maxValues) {
            values = this.maxValues; //当前进度值只应该小于最大值
        }
        // Starts from wherever the arc currently is, even mid-animation. Value 30 at 4.5 degrees
        // per unit animates toward 135 degrees.
        setAnimation(currentAngle, values * anglePerValue, aniSpeed); // 设置动画效果

    }

    /**
     * 设置 背景圆弧 颜色宽度<br/>
     */
    public void setBgArcWidth(int bgArcWidth) {
        this.bgArcWidth = bgArcWidth;
        // Only the paint changes; the arc rectangle depends on progressWidth alone, so no geometry
        // rebuild is needed.
        allArcPaint.setStrokeWidth(bgArcWidth);
        invalidate();
    }

    /**
     * 设置 进度条宽度<br/>
     */
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        // Relies on the view having been laid out: with getWidth() still 0 the diameter goes
        // negative until onSizeChanged recomputes it.
        diameter = (int) (getWidth() - this.progressWidth); // 设置直径的大小
        initView();
        invalidate();
    }

    /**
     * 设置 中间的提示文字大小<br/>
     *
     * @param textSize 传入字体的尺寸
     */
    public void setHintSize(int textSize) {
        this.hintSize = textSize; // 字体大小
        // The field also feeds the text baseline offset in onDraw, and initView reapplies it to a
        // rebuilt paint.
        hintPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * 设置 图片资源
     */
    public void setDrawable(@DrawableRes int drawableId) {
        this.drawable = ContextCompat.getDrawable(getContext(), drawableId);

        if (drawable != null) {
            // Uses the centre from the last initView; the image_tint attribute is applied only in
            // initConfig, not to drawables set here.
            imageRect = new Rect((int) centerX - drawable.getIntrinsicWidth() / 2, (int) centerY - drawable.getIntrinsicHeight() / 2,
                    (int) centerX + drawable.getIntrinsicWidth() / 2, (int) centerY + drawable.getIntrinsicHeight() / 2);
        }

        invalidate();
    }

    /**
     * 设置 进度条颜色
     */
    public void setColor(@ColorRes int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        // Four equal entries make the gradient a solid colour. The new gradient is centred on the
        // current centre and gets its rotation in onDraw.
        colors = new int[]{color, color, color, color}; // 配置颜色

        // 重新设置颜色渐变
        sweepGradient = new SweepGradient(centerX, centerY, colors, null); // 颜色设置效果
        invalidate();
    }

    /**
     * 设置 中间的提示信息<br/>
     *
     * @param unit 传入一条字符串
     */
    public void setUnit(String unit) {
        this.hintString = unit;
        invalidate();
    }

    /**
     * 通过属性动画 设置进度<br/>
     */
    private void setAnimation(float last, float current, int length) {
        // Cancelling stops the old listener from also writing currentAngle; the new animation
        // starts from the angle where the old one stopped.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(last, current);
        progressAnimator.setDuration(length);
        progressAnimator.setTarget(currentAngle);
        progressAnimator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            // Keeps the text counting along with the arc; at 67.5 degrees and 4.5 degrees per unit
            // it reads 15.
            curValues = currentAngle / anglePerValue; // 计算当前的值
            invalidate(); // 重新绘制
        });
        progressAnimator.start();
    }

    /**
     * dip 转为 PX<br/>
     */
    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. At density 2.625, 2dp gives 5.25 + 0.5, truncated to 5, and
        // -2dp gives -5.75, truncated to -5.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

}
