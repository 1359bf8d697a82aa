/*
 * A settings-style row built from one layout inflated into this LinearLayout: a title, a message
 * with an optional trailing arrow, and a bottom divider line. The attribute constructor reads the
 * utils_MyItemTextView styleable set and applies sizes, colours, paddings, a left icon and the
 * initial texts, then recycles the attributes. The setters later change the same child views. Only
 * the attribute constructor inflates and looks up the children; the one-argument constructor does
 * neither.
 */
package com.galtaren.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtaren.base.R;

public class MyItemTextView extends LinearLayout {
    private View rootView;
    private View vw_line;
    private TextView tv_title, tv_msg;

    public MyItemTextView(Context context) {
        super(context);
    }

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled at the end of this constructor, after every attribute has
        // been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.utils_MyItemTextView);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search the combined tree.
        rootView = inflater.inflate(R.layout.utils_widget_itemtextview, this);
        // Defaults when an attribute is absent: divider and arrow shown, zero extra padding, black
        // text, line_grey divider and the normal dimension for both text sizes.
        boolean bottom_line = a.getBoolean(R.styleable.utils_MyItemTextView_utils_bottomLine, true);
        float title_size = a.getDimension(R.styleable.utils_MyItemTextView_utils_titleSize, context.getResources().getDimension(R.dimen.normal));
        boolean has_next = a.getBoolean(R.styleable.utils_MyItemTextView_utils_next, true);
        int paddingRight = a.getDimensionPixelOffset(R.styleable.utils_MyItemTextView_utils_paddingRight, 0);
        int paddingLeft = a.getDimensionPixelOffset(R.styleable.utils_MyItemTextView_utils_paddingLeft, 0);
        int msg_color = a.getColor(R.styleable.utils_MyItemTextView_utils_msgColor, context.getResources().getColor(R.color.black));
        int line_color = a.getColor(R.styleable.utils_MyItemTextView_utils_lineColor, context.getResources().getColor(R.color.line_grey));
        int title_color = a.getColor(R.styleable.utils_MyItemTextView_utils_titleColor, context.getResources().getColor(R.color.black));
        float msg_size = a.getDimension(R.styleable.utils_MyItemTextView_utils_msgSize, context.getResources().getDimension(R.dimen.normal));
        Drawable drawable_left = a.getDrawable(R.styleable.utils_MyItemTextView_utils_drawableLeft);
        int padding = a.getDimensionPixelOffset(R.styleable.utils_MyItemTextView_utils_drawPadding, 0);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_msg = (TextView) rootView.findViewById(R.id.tv_msg);
        vw_line = rootView.findViewById(R.id.vw_line);
        hasNext(has_next);
        setMsgColor(msg_color);
        // getDimension already returns pixels, so the size is applied in px units to avoid scaling
        // it a second time.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title_size);
        tv_title.setTextColor(title_color);
        tv_title.setPadding(paddingLeft, 0, 0, 0);
        if (drawable_left != null) {
            // setCompoundDrawables needs bounds on the drawable, so they are set from its minimum
            // size first.
            drawable_left.setBounds(0, 0, drawable_left.getMinimumWidth(), drawable_left.getMinimumHeight());
            tv_title.setCompoundDrawablePadding(padding);
            tv_title.setCompoundDrawables(drawable_left, null, null, null);
        }
        // Missing title or msg attributes keep the layout's own text, because setTitle and setMsg
        // ignore null.
        setTitle(a.getString(R.styleable.utils_MyItemTextView_utils_title));
        setMsg(a.getString(R.styleable.utils_MyItemTextView_utils_msg));
        tv_msg.setPadding(0, 0, paddingRight, 0);
        tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, msg_size);
        int leftsize = this.getPaddingLeft();
        int rightsize = this.getPaddingRight();
        int topsize = this.getPaddingTop();
        int bottomsize = this.getPaddingBottom();
        vw_line.setVisibility(bottom_line ? VISIBLE : GONE);
        vw_line.setBackgroundColor(line_color);
        this.setPadding(leftsize, topsize, rightsize, bottomsize);
        a.recycle();
    }

    public void setIcon(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // Same bounds rule as in the constructor. Without setBounds the icon would not size
        // correctly.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tv_title.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLine(boolean b) {
        vw_line.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setTitle(SpannableString title) {
        if (title != null)
            tv_title.setText(title);
    }

    public void setTitle(String title) {
        if (title != null)
            tv_title.setText(title);
    }

    public void visiableMsg(boolean visiable) {
        tv_msg.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    public void setMsg(String msg) {
        if (msg != null) {
            tv_msg.setText(msg);
        }
    }

    public String getMsg() {
        // Returns the text with leading and trailing whitespace removed.
        return tv_msg.getText().toString().trim();
    }

    public void hasNext(boolean next) {
        // Resource id 0 clears the right drawable. The intrinsic-bounds variant sizes the arrow
        // itself, so no setBounds is needed.
        tv_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, next ? R.drawable.utils_next : 0, 0);
    }

    public void setMsgColor(int color) {
        tv_msg.setTextColor(color);
    }
}
