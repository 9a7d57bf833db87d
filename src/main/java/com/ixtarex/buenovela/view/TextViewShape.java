/*
 * Single-line, centred text view drawn on a rounded solid background from
 * ShapeDrawables.createShape. Every constructor ends in initAttrs, which reads radius and color
 * from the TextViewShape attributes, sets padding from paddingX and paddingY, and then applies the
 * default style of setShapeType. setShapeType maps a style name to text color, corner radius and
 * background color. setTagLabelType switches between a selected look, with a leading icon and
 * white text, and a plain look whose color follows shapeType.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;

import app.util4.ScreenUtils;
import app.util4.ShapeDrawables;
import app.util4.TextStyler;

public class TextViewShape extends androidx.appcompat.widget.AppCompatTextView {

  /**
   * Holds the last name passed to setShapeType; setTagLabelType reads it to pick the unselected
   * text color.
   */
  public String shapeType;

  /**
   * Custom padding in pixels, set only by the four-argument constructor before initAttrs runs; on
   * the other creation paths both are 0 when initAttrs runs.
   */
  public int paddingX;
  public int paddingY;


  public TextViewShape(Context context) {
    this(context, null);
  }



  public TextViewShape(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextViewShape(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }


  public TextViewShape(Context context, int paddingX, int paddingY) {
    super(context);
    this.paddingX = paddingX;
    this.paddingY = paddingY;
    initAttrs(context, null);
  }



  /** A rounded background of solidColor with the given radius, and the text in textColor. */
  public final void setShapeStyle(int solidColor, int rad, int textColor) {
    setShapeBackground(rad, solidColor);
    setTextColor(textColor);
  }

  public final void setShapeBackground(int rad, int solidColor) {
    setBackground(ShapeDrawables.createShape(rad, solidColor));
  }

  public void setShapeType(@BookType String bookType) {
    this.shapeType = bookType;
    // Radii are in dp: 20 for books and free, 14 for black, normal and the default, 6 for
    // bookdetail, 1 for alpha and 12 for tags. Only books and free also replace the text.
    switch (bookType) {
      case "books":
        setTextColor(getResources().getColor(R.color.common_white));
        setText(getResources().getString(R.string.app_books));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 20), getResources().getColor(R.color.yl));
        break;
      case "free":
        setTextColor(getResources().getColor(R.color.color_F96AA3));
        setText(getResources().getString(R.string.app_free));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 20), getResources().getColor(R.color.color_FFE7F1));
        break;
      case "black":
        setTextColor(getResources().getColor(R.color.color_C9A062));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 14), getResources().getColor(R.color.color_2F2922));
        break;
      case "normal":
        setTextColor(getResources().getColor(R.color.color_888888));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 14), getResources().getColor(R.color.color_F5F5F5));
        break;
      case "bookdetail":
        setTextColor(getResources().getColor(R.color.color_666666));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 6), getResources().getColor(R.color.color_EFEFF0));
        break;
      case "alpha":
        setTextColor(getResources().getColor(R.color.common_black));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 1), getResources().getColor(R.color.color_F9F9FA));
        break;
      case "tags":
        setTextColor(getResources().getColor(R.color.color_999999));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 12), getResources().getColor(io.privonor.R.color.white));
        break;
      default:
        // Unmatched names, including the "default" passed by initAttrs, also cap the height at
        // 24dp, and no other case resets that cap.
        setMaxHeight(ScreenUtils.dpToPxInt(getContext(), 24));
        setTextColor(getResources().getColor(R.color.color_FF9E21));
        setShapeBackground(ScreenUtils.dpToPxInt(getContext(), 14), getResources().getColor(R.color.color_FFDEBF));
        break;
    }
  }

  public void setTagLabelType(boolean isSelect){
    setMaxLines(1);
    setEllipsize(TextUtils.TruncateAt.END);
    TextStyler.setTextSizeSp(this,11);
    setGravity(Gravity.CENTER);
    if (isSelect){
      int paddingRightLeft = ScreenUtils.dpToPxInt(getContext(), 9);
      int paddingTopBottom = ScreenUtils.dpToPxInt(getContext(), 4);
      setPadding(paddingTopBottom, paddingTopBottom, paddingRightLeft, paddingTopBottom);
      Drawable leftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_find_label_hot);
      // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
      // the icon's minimum size first.
      leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
      setCompoundDrawables(leftDrawable, null, null, null);
      setCompoundDrawablePadding(ScreenUtils.dpToPxInt(getContext(), 4));
      TextStyler.setTextColorSafe(this,getResources().getColor(R.color.white));
    }else {
      // Unselected text returns to the color of the black style or of the default style, and the
      // icon is removed.
      if (TextUtils.equals(shapeType,"black")){
        TextStyler.setTextColorSafe(this,getResources().getColor(R.color.color_C9A062));
      }else {
        TextStyler.setTextColorSafe(this,getResources().getColor(R.color.color_FF9E21));
      }
      setCompoundDrawables(null, null, null, null);
    }
  }

  public final void initAttrs(Context context, AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewShape, 0, 0);
    if (typedArray != null) {

      // index 1: corner radius, index 0: solid color
      int rad = typedArray.getDimensionPixelSize(1, ScreenUtils.dpToPxInt(context, 20));
      // A missing color attribute gives 0, which is fully transparent.
      int solidColor = typedArray.getColor(0, 0x00);

      setShapeBackground(rad, solidColor);
      typedArray.recycle();
    }
    int padding4 = ScreenUtils.dpToPxInt(context, 3);
    int padding2 = ScreenUtils.dpToPxInt(context, 2);
    int padding12 = ScreenUtils.dpToPxInt(context, 12);
    setGravity(Gravity.CENTER);
    // With both set, paddingX goes on the sides and paddingY above and below. With paddingX alone,
    // 2dp goes above and below, so 10 and 0 give 10, 2dp, 10, 2dp. Otherwise the padding is 12dp
    // on the sides and 3dp above and below.
    if (paddingX > 0 && paddingY > 0) {
      setPadding(paddingX, paddingY, paddingX, paddingY);
    } else if (paddingX > 0) {
      setPadding(paddingX, padding2, paddingX, padding2);
    } else {
      setPadding(padding12, padding4, padding12, padding4);
    }
    setMaxLines(1);
    // Because this runs last, the default style's background replaces the one built from the
    // attributes above.
    setShapeType("default");
  }

  /**
   * Marker annotation on setShapeType's parameter; it declares no values.
   */
  public @interface BookType {
  }
}
