/*
 * Renders ServiceItems as list rows and recycles views through a ViewHolder kept in the tag.
 * getView builds each text from the item: the money through MyUtils.getMoney, a staff line from
 * the personal and position names, and a member card line with a fallback. It also builds a
 * comma-separated product list that is hidden when empty.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.ServiceItems;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Service lines of a home order: project, staff, member card, money and the products used.
 */
public class GoodsAdapter extends SimpleBaseAdapter<ServiceItems> {

    public GoodsAdapter(List<ServiceItems> list, Activity activity) {
        super(list, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ServiceItems item = mList.get(position);
        holder.tvProject.setText(item.getUserName());
        holder.tvMoney.setText(MyUtils.getMoney(context, item.getMoney()));
        // Staff name "A" with position "B" gives "服务人员：A(B)". With the name empty but a position
        // set, it gives just "(B)"; with both empty, the line is blank.
        String person = TextUtils.isEmpty(item.getPersonalName()) ? "" : "服务人员：" + item.getPersonalName();
        if (!TextUtils.isEmpty(item.getPositionName())) {
            person += "(" + item.getPositionName() + ")";
        }
        holder.tvPerson.setText(person);
        // An empty or null card name shows "无".
        holder.tvCard.setText("会员卡：" + (TextUtils.isEmpty(item.getMemberCardName()) ? "无" : item.getMemberCardName()));
        // 使用产品, e.g. "面膜 x2, 精油 x1"
        StringBuilder products = new StringBuilder();
        if (item.getStockProducts() != null) {
            for (ServiceItems.StockProductsBean p : item.getStockProducts()) {
                // Nameless products are skipped, and the separator goes only before the second and
                // later names. For example, names X (2), empty and Y (1) give "X x2, Y x1".
                if (TextUtils.isEmpty(p.getName())) continue;
                if (products.length() > 0) products.append(", ");
                products.append(p.getName()).append(" x").append(p.getAmount());
            }
        }
        // Hidden when no named product was added, which includes the case where getStockProducts
        // is null.
        holder.tvProducts.setVisibility(products.length() == 0 ? View.GONE : View.VISIBLE);
        holder.tvProducts.setText("使用产品：" + products);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_goods_project)
        TextView tvProject;
        @BindView(R.id.tv_goods_money)
        TextView tvMoney;
        @BindView(R.id.tv_goods_person)
        TextView tvPerson;
        @BindView(R.id.tv_goods_card)
        TextView tvCard;
        @BindView(R.id.tv_goods_products)
        TextView tvProducts;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
