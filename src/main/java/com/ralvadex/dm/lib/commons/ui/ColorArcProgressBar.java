/*
 * Draws a progress gauge as an open arc: a thin background arc, a thicker gradient progress arc
 * over it with a white dot at its tip, an optional centred icon and a line of text below. XML
 * attributes, or the field defaults, set the colours, widths, total sweep and maximum value.
 * onSizeChanged derives the diameter from the width, and initView rebuilds the geometry, paints
 * and gradient from it. setCurrentValuesAnimated turns a value into an angle through angleScale
 * and animates currentAngle, with each frame triggering onDraw. Values above the maximum fill the
 * whole arc, while curValues still tracks the requested number.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;

public class ColorArcProgressBar extends View {
    /**
     * 用于完全填充圆弧的画笔
     */
    private Paint allArcPaint;
    /**
     * 用于填充进度的画笔
     */
    private Paint progressPaint;
    /**
     * 进度圆点画笔
     */
    private Paint progressDotPaint;
    /**
     * 绘制单位文字的画笔
     */
    private Paint hintPaint;
    /**
     * 圆弧的外接矩形
     */
    private RectF bgRect;
    /**
     * 整个圆弧的宽度
     */
    private float bgArcWidth = dipToPx(2);
    /**
     * 圆弧直径大小
     */
    private int diameter = 500;
    /**
     * 开始角度
     */
    private float startAngle = 135;
    /**
     * 当前的角度
     */
    private float currentAngle = 0;
    /**
     * 扫过角度
     */
    private float sweepAngle = 270;
    /**
     * 整个圆弧的颜色
     */
    private int bgArcColor;

    /**
     * 圆心坐标
     */
    private float centerX;
    private float centerY;

    /**
     * Adds anti-aliasing and bitmap filtering to everything drawn in onDraw.
     */
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * 颜色组
     * */
    private int[] colors = new int[] {0xFF00FF00,0xFFFFFF00,0xFFFF0000,0xFFFF0000};

    /**
     * 最大值
     */
    private float maxValues = 60;
    /**
     * 当前值
     */
    private float curValues = (float)0.0;

    /**
     * 进度宽度
     */
    private float progressWidth = dipToPx(10);

    /**
     * 字体大小
     */
    private float hintSize = dipToPx(14);

    private Drawable drawable;
    private Rect imageRect;
    /**
     * Degrees per unit of value, sweepAngle / maxValues; the defaults give 270 / 60 = 4.5, so a
     * value of 30 maps to 135 degrees.
     */
    private float angleScale;
    private String hintString;
    private int hintColor = 0xFF000000;

    /**
     * Set once a negative value is passed in. While it is set and curValues is below 1,
     * textNoValue is drawn in place of the hint.
     */
    private boolean hasNoValue;

    private String textNoValue;

    /**
     * Built from colors around the centre and recreated in initView and setColor.
     */
    private SweepGradient sweepGradient;
    private Matrix rotateMatrix;

    /**
     * Animation duration in milliseconds.
     */
    private static final int aniSpeed = 1000;
    /**
     * Kept so that a new value can cancel an animation that is still running.
     */
    private ValueAnimator progressAnimator;

    public ColorArcProgressBar(Context context) {
        // Only field defaults are used here; angleScale is set by setMaxValues from those
        // defaults.
        super(context, null);
        setMaxValues(maxValues);
        initView();
    }

    /**
     * Inflation path: the XML attributes replace the field defaults before the geometry and paints
     * are built.
     */
    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs,0);

        initConfig(context,attrs);
        initView();
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initConfig(context,attrs);
        initView();
    }

    private void initConfig(Context context, AttributeSet attrs) {
        // Attributes that are not set fall back to the same defaults the field initializers use.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ColorArcProgressBar);

        //第一个颜色
        int color1 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color1, 0xFF00FF00);
        //第二个颜色
        int color2 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color2, color1);
        //第三个颜色
        int color3 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color3, color1);
        // With no positions given, the four colours sit evenly at 0, 1/3, 2/3 and 1 of the sweep,
        // so repeating color3 keeps the last third solid. A missing second or third colour falls
        // back to the first, giving a single-colour arc.
        colors = new int[] {color1,color2,color3,color3};

        int imageRes = typedArray.getResourceId(R.styleable.ColorArcProgressBar_image_res, 0);
        if(imageRes != 0) {
            drawable = AppCompatResources.getDrawable(context, imageRes);
        }

        //背景弧颜色
        bgArcColor = typedArray.getColor(R.styleable.ColorArcProgressBar_back_color, 0xFF111111);

        sweepAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_total_engle, 270);

        //圆弧的宽度
        bgArcWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_back_width, dipToPx(2));

        //前景弧宽度
        progressWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_front_width, dipToPx(10));

        //字体大小
        hintSize = typedArray.getDimension(R.styleable.ColorArcProgressBar_unit_size, dipToPx(14));

        //提示字体颜色
        hintColor = typedArray.getColor(R.styleable.ColorArcProgressBar_unit_color, 0xFF111111);

        //提示字体
        hintString = typedArray.getString(R.styleable.ColorArcProgressBar_string_unit);

        //当前值
        curValues = typedArray.getFloat(R.styleable.ColorArcProgressBar_current_value,0);

        //最大值
        maxValues = typedArray.getFloat(R.styleable.ColorArcProgressBar_max_value,60);

        //没有值时显示的文字
        textNoValue = typedArray.getString(R.styleable.ColorArcProgressBar_text_no_value);

        // The -1 default is never applied, because the tint is set only when the attribute exists
        // and an icon was loaded.
        int tintColor = typedArray.getColor(R.styleable.ColorArcProgressBar_image_tint, -1);
        if(typedArray.hasValue(R.styleable.ColorArcProgressBar_image_tint) && drawable != null) {
            DrawableCompat.setTint(drawable, tintColor);
        }

        // Runs after sweepAngle and maxValues are read, so angleScale reflects the XML values.
        setMaxValues(maxValues);

        typedArray.recycle();
    }

    /**
     * Width and height are decided separately. An exact size is kept; otherwise the size is 100
     * pixels, capped by an AT_MOST limit, so wrap_content in a 60-pixel slot gives 60 and in a
     * 300-pixel slot gives 100.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize;
        int heightSize;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(100, widthSize);
            } else {
                width = 100;
            }
        }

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

    /**
     * Only the width sets the diameter, leaving half the progress stroke free on each side: w =
     * 300 with a 30-pixel stroke gives diameter 270, bgRect from 15 to 285 and centre 150,150.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //得到最终圆弧的大小
        diameter = (int) (w - progressWidth);
        // Rebuilds everything that depends on the diameter; the constructors' earlier call used
        // the default diameter of 500.
        initView();
    }

    /**
     * Insets the arc's bounding square by half the progress stroke so the thick stroke is not
     * clipped at the top and left. All paints are recreated from the current fields, so stored
     * widths, sizes and colours become visible here.
     */
    private void initView() {
        bgRect = new RectF();

        bgRect.top = progressWidth / 2.0f ;
        bgRect.left = progressWidth / 2.0f ;
        bgRect.right = diameter + progressWidth / 2.0f ;
        bgRect.bottom = diameter + progressWidth / 2.0f ;

        // The centre is the middle of that square, (stroke + diameter) / 2 on both axes.
        centerX = (progressWidth + diameter) / 2;
        centerY = (progressWidth + diameter) / 2;

        if(drawable != null) {
            // The icon keeps its intrinsic size and is centred on the arc's centre.
            imageRect = new Rect((int) centerX - drawable.getIntrinsicWidth() / 2, (int) centerY - drawable.getIntrinsicHeight() / 2, (int) centerX + drawable.getIntrinsicWidth() / 2, (int) centerY + drawable.getIntrinsicHeight() / 2);
        }

        //整个弧形
        allArcPaint = new Paint();
        allArcPaint.setAntiAlias(true);
        allArcPaint.setStyle(Paint.Style.STROKE);
        //设置画笔的宽度
        allArcPaint.setStrokeWidth(bgArcWidth);
        allArcPaint.setColor(bgArcColor);
        //设置样式为圆角
        allArcPaint.setStrokeCap(Paint.Cap.ROUND);

        //当前进度弧线
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔的宽度
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(0xFF00FF00);

        //当前进度小点
        progressDotPaint = new Paint();
        progressDotPaint.setAntiAlias(true);
        progressDotPaint.setColor(Color.WHITE);
        // drawPoint uses this stroke width and the round cap, so the tip dot is a 16-pixel circle.
        progressDotPaint.setStrokeWidth(16);
        progressDotPaint.setStrokeCap(Paint.Cap.ROUND);

        hintPaint = new Paint();
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
        hintPaint.setTextAlign(Paint.Align.CENTER);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        rotateMatrix = new Matrix();
    }

    /**
     * Draws in this order: background arc, icon, text, progress arc, then the dot. The dot sits at
     * radius diameter/2 and angle startAngle + currentAngle, the end of the progress arc, so at
     * currentAngle 0 it rests at the arc's start.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mDrawFilter);

        //绘制圆弧
        canvas.drawArc(bgRect, startAngle, sweepAngle, false, allArcPaint);

        // A SweepGradient begins at the 3 o'clock direction; rotating it 130 degrees about the
        // centre puts its first colour just before the arc's start at 135 degrees.
        rotateMatrix.setRotate(130, centerX, centerY);
        sweepGradient.setLocalMatrix(rotateMatrix);
        progressPaint.setShader(sweepGradient);

        // 绘制图标
        if(drawable != null) {
            drawable.setBounds(imageRect);
            drawable.draw(canvas);
        }

        //绘制字体
        String text = hintString != null ? hintString : "";
        // The no-value text appears only after a negative value was set and while the animated
        // value is below 1.
        if(hasNoValue && curValues < 1) {
            text = textNoValue != null ? textNoValue : "";
        }

        // Puts the baseline below the arc, with integer division for diameter/2: centre 150,
        // diameter 270, a 30-pixel stroke and 28-pixel text give y = 150 + 135 + 30 - 14 = 301.
        canvas.drawText(text, centerX , centerY + diameter/2 + progressWidth - hintSize/2 ,hintPaint);

        //绘制当前进度
        canvas.drawArc(bgRect, startAngle, currentAngle, false, progressPaint);

        //绘制当前进度小点
        canvas.drawPoint((float) (centerX +(diameter/2 * Math.cos(Math.toRadians(currentAngle+startAngle)))),
                (float) (centerY + (diameter/2 * Math.sin(Math.toRadians(currentAngle+startAngle)))),
                progressDotPaint);
    }

    /**
     * 传入最大值
     *
     * @param maxValues
     */
    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        // Float division, so a maxValues of 0 gives an infinite scale instead of throwing; the arc
        // already drawn keeps its angle until the next value is set.
        angleScale =  sweepAngle / maxValues;
    }


    /**
     * 设置当前值，并伴有动画
     *
     * @param currentValues
     */
    public void setCurrentValuesAnimated(float currentValues) {

        // A negative value stands for no value: the flag enables the no-value text, and the value
        // becomes -1, which animates the arc back to zero.
        if(currentValues < 0) {
            hasNoValue = true;
            currentValues = -1;
        }

        float clampedValue;
        if (currentValues > maxValues) {
            clampedValue = maxValues;
        } else if (currentValues < 0) {
            clampedValue = 0;
        } else {
            clampedValue = currentValues;
        }

        // Stores the unclamped value; the animation listener overwrites it on every frame.
        curValues = currentValues;

        // Starts from the angle now on screen, so an interrupted animation carries on from where
        // it stopped.
        float startValue = currentAngle;

        // Ratio of the requested value to the drawn one. With max 60 and value 90, the clamp gives
        // 60, the ratio 1.5 and an end angle of 270, and curValues reaches 90 on the last frame; a
        // clamped value of zero keeps the ratio at 1.
        float valueScale = 1;
        if(clampedValue != 0) {
            valueScale = currentValues / clampedValue;
        }

        //根据当前值，计算需要转过的角度
        setAnimation(startValue, clampedValue * angleScale, aniSpeed, valueScale);
    }

    /**
     * 设置整个圆弧宽度
     *
     * @param bgArcWidth
     */
    public void setBgArcWidth(int bgArcWidth) {
        // Stored only; the background paint picks it up on the next initView, which runs on a size
        // change.
        this.bgArcWidth = bgArcWidth;
    }

    /**
     * 设置进度的宽度
     *
     * @param progressWidth
     */
    public void setProgressWidth(int progressWidth) {
        // Affects the stroke, bounds and diameter only once onSizeChanged and initView recompute
        // them.
        this.progressWidth = progressWidth;
    }


    /**
     * 设置单位字体大小
     *
     * @param hintSize
     */
    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
    }

    /**
     * 设置进度的颜色
     *
     * @param color1
     */
    public void setColor(@ColorRes int color1) {
        // All four stops get the same colour, so the arc is solid. Since colors is replaced too, a
        // later initView rebuilds the same solid gradient.
        int originColor = ContextCompat.getColor(getContext(), color1);

        colors = new int[] {
                originColor,
                originColor,
                originColor,
                originColor,
        };
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);

        ColorArcProgressBar.this.invalidate();
    }

    /**
     * 设置底部单位文字
     *
     * @param hintString
     */
    public void setHint(String hintString) {
        this.hintString = hintString;
        ColorArcProgressBar.this.invalidate();
    }

    /**
     * The running animator is cancelled first, so only one animator writes currentAngle at a time.
     */
    private void setAnimation(float last, float current, int length, final float valueScale) {

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(last, current);
        progressAnimator.setDuration(length);
        progressAnimator.setTarget(currentAngle);
        progressAnimator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();

            // Turns the frame's angle back into a value, scaled by valueScale so that it follows
            // the requested number past the maximum.
            curValues = (currentAngle / angleScale) * valueScale;

            ColorArcProgressBar.this.invalidate();
        });

        progressAnimator.start();
    }

    /**
     * dp、sp 转换为 px
     */
    private int dipToPx(float dip) {
        // Rounds half away from zero: 10 dp at density 2.625 gives 26.25 + 0.5, which is cast to
        // 26. Field initializers can call this because they run after the View constructor has set
        // the context.
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }
}
