/*
 * Drives the shopping cart list: each row shows an image, name, price and editable quantity, with
 * select, minus, plus and a swipe-out delete button. Clicks and typed quantities change the row's
 * CartBean in place, post an OrderEventBus carrying the whole list (and the changed bean for
 * quantity changes), then redraw the list. Delete only posts a DeleteEventBus and leaves removal
 * to its subscriber. The quantity TextWatcher is stored on the holder and swapped on every bind so
 * a recycled row never writes into another row's bean.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.CartBean;
import com.galtaren.bussiness.event.DeleteEventBus;
import com.galtaren.bussiness.event.OrderEventBus;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车适配器
 */

public class CartAdapter extends SimpleBaseAdapter<CartBean> {
    /**
     * getView relies on mList, mInflater and context, which come from SimpleBaseAdapter.
     */
    public CartAdapter(List<CartBean> list, Context context) {
        super(list, context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShopLeftViewHolder holderView;
        if (convertView == null) {
            // Inflated without a parent, so the root element's layout attributes are ignored.
            convertView = mInflater.inflate(R.layout.adapter_card, null);
            holderView = new ShopLeftViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ShopLeftViewHolder) convertView.getTag();
        }
        final CartBean bean = mList.get(position);
        GlideUtils.load(context, holderView.ivShopPic, bean.getDetail_img());
        // The selection icon is drawn from the bean each time, so recycled rows show their own
        // check state.
        holderView.ivSelcet.setImageResource(bean.isCheck() ? R.drawable.cb_cart_check : R.drawable.cb_cart_uncheck);
        holderView.tvShopName.setText(bean.getName());
        holderView.tvShopPrice.setText(MyUtils.getMoney(context, bean.getMoney()));
        // 复用的视图先移除旧条目的监听，避免修改其他条目的数量
        if (holderView.countWatcher != null) {
            holderView.tvShopCount.removeTextChangedListener(holderView.countWatcher);
        }
        // Setting the text while no watcher is attached also keeps this bind from firing
        // afterTextChanged, which would post an event and call notifyDataSetChanged again.
        holderView.tvShopCount.setText(bean.getCount() + "");
        // One listener class serves three buttons; the clicked view's id picks the action.
        holderView.ivSelcet.setOnClickListener(new onListener(bean, position));
        holderView.ivReduce.setOnClickListener(new onListener(bean, position));
        holderView.ivAdd.setOnClickListener(new onListener(bean, position));
        holderView.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter does not remove the bean; whoever subscribes to DeleteEventBus must
                // do that and refresh the list.
                EventBus.getDefault().post(new DeleteEventBus(bean));
            }
        });
        // A new watcher per bind captures this row's bean, which is why the old one must be
        // detached first.
        holderView.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, 0 and a value above 2147483647 are ignored, and the count stays as it
                // was.
                try {
                    // For example, typing 5 sets the count to 5, posts an OrderEventBus and
                    // redraws; the rebind detaches this watcher before resetting the text, so no
                    // loop follows.
                    if (!TextUtils.isEmpty(editable.toString()) && Integer.valueOf(editable.toString()) != 0) {
                        bean.setCount(Integer.valueOf(editable.toString()));
                        EventBus.getDefault().post(new OrderEventBus(mList, bean));
                        notifyDataSetChanged();
                    }
                } catch (NumberFormatException e) {
                    // A number that fails to parse is only logged, and the bean keeps its previous
                    // count.
                    e.printStackTrace();
                }
            }
        };
        // Attached only after the text is set, so only later changes such as typing reach it.
        holderView.tvShopCount.addTextChangedListener(holderView.countWatcher);

        return convertView;
    }



    /**
     * Static so holders keep no reference to the adapter.
     */
    static class ShopLeftViewHolder {
        @BindView(R.id.iv_selcet)
        ImageView ivSelcet;
        @BindView(R.id.iv_shop_pic)
        ImageView ivShopPic;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.iv_reduce)
        ImageView ivReduce;
        @BindView(R.id.tv_shop_count)
        EditText tvShopCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.swipe)
        SwipeMenuLayout swipe;
        // 当前挂在数量输入框上的监听
        TextWatcher countWatcher;

        public ShopLeftViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the bean of the row it was created for, so each click acts on that bean directly.
     */
    private class onListener implements View.OnClickListener {
        int position;
        private CartBean bean;

        public onListener(CartBean bean, int position) {
            this.position = position;
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.iv_selcet:
                    // Selection changes post the list alone, without a changed bean.
                    bean.setCheck(!bean.isCheck());
                    EventBus.getDefault().post(new OrderEventBus(mList));
                    notifyDataSetChanged();
                    break;
                case R.id.iv_reduce:
                    // The minus button stops at 1: a count of 3 becomes 2, while a count of 1 is
                    // left alone and posts nothing.
                    if (bean.getCount() > 1) {
                        bean.setCount(bean.getCount() - 1);
                        EventBus.getDefault().post(new OrderEventBus(mList, bean));
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_add:
                    // The plus button always adds one, then posts the list and the changed bean.
                    bean.setCount(bean.getCount() + 1);
                    EventBus.getDefault().post(new OrderEventBus(mList, bean));
                    notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    }
}
