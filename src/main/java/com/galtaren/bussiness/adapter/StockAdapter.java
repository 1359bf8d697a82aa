/*
 * Binds CubeBean rows in a RecyclerView, showing an icon, a name, a signed amount and a quantity.
 * The formatting depends on the mode set through setType. Clicks on a row are forwarded to an
 * AdapterView.OnItemClickListener registered with setOnItemsClistener, with a null parent and id
 * 0. The list, inflater and activity come from the base adapter.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.CubeBean;

import java.util.List;

public class StockAdapter extends BaseAdapter<CubeBean, StockAdapter.StockViewHolder> {

  /**
   * Starts at 0; only 0, 1 and 2 set the quantity text, and 2 alone gets a minus sign and skips
   * the sign-based colour.
   */
  int type = 0;  //1进仓  2出仓

  public StockAdapter(Activity mActivity, List<CubeBean> data) {
    super(mActivity, data);
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override public StockAdapter.StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.adapter_stock, parent, false);
    return new StockViewHolder(view);
  }

  @Override public void onBindViewHolder(StockAdapter.StockViewHolder holder, int position) {
    CubeBean cubeBean = list.get(position);
    holder.ivBelate.setImageResource(cubeBean.getIcon());
    holder.tvProductName.setText(cubeBean.getName());
    // The sign is prepended as text to the income string, e.g. income "12.5" shows "-12.5元" in
    // mode 2 and "+12.5元" in any other mode.
    if (type == 2) {//2出仓
      holder.tvProductMoney.setText("-" + cubeBean.getInCome() + "元");
    } else {
      holder.tvProductMoney.setText("+" + cubeBean.getInCome() + "元");
    }

    // A statistics row shows this icon and hides the quantity further down, so exactly one of the
    // two is visible.
    holder.ivStatistics.setVisibility(cubeBean.isStatistics() ? View.VISIBLE : View.GONE);

    switch (type) {
      case 0:
        // Mode 0 shows the bare count, e.g. 3 gives "x3"; modes 1 and 2 append the unit, giving
        // "x3件".
        holder.tvVaseNumber.setText("x" + cubeBean.getNumber());
        break;
      case 1:
        holder.tvVaseNumber.setText("x" + cubeBean.getNumber() + "件");
        break;
      case 2:
        holder.tvVaseNumber.setText("x" + cubeBean.getNumber() + "件");
        break;
      default:
        break;
    }
    holder.tvVaseNumber.setVisibility((!cubeBean.isStatistics()) ? View.VISIBLE : View.GONE);

    // An empty income is coloured red. Otherwise, outside mode 2, an income of zero or more is red
    // and a negative one green, e.g. "-4" turns green. A non-numeric string makes parseDouble
    // throw. In mode 2 with a non-empty income, no colour is set here.
    if (!TextUtils.isEmpty(cubeBean.getInCome())) {
      if (type != 2) holder.tvProductMoney.setTextColor(
          ContextCompat.getColor(mActivity, Double.parseDouble(cubeBean.getInCome()) >= 0 ? R.color.red : R.color.green));
    } else {
      holder.tvProductMoney.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The listener field is read at click time, so one registered after binding still receives
        // clicks; position is the value captured at bind time.
        if (itemClickListener != null) itemClickListener.onItemClick(null, view, position, 0);
      }
    });
  }

  /**
   * ButterKnife.bind fills the five fields from the inflated row, and every id must exist in the
   * row layout.
   */
  class StockViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_belate) ImageView ivBelate;
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.tv_product_money) TextView tvProductMoney;
    @BindView(R.id.tv_vase_number) TextView tvVaseNumber;
    @BindView(R.id.iv_statistics) ImageView ivStatistics;

    public StockViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Null until setOnItemsClistener is called; row clicks are ignored while it is null.
   */
  AdapterView.OnItemClickListener itemClickListener;

  public void setOnItemsClistener(AdapterView.OnItemClickListener itemClistener) {
    this.itemClickListener = itemClistener;
  }
}
