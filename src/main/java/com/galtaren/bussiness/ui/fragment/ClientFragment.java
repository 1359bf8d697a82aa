/*
 * Shows the user's customers as a list sorted by a pinyin form of each nickname and tagged with a
 * section letter, and opens customer screens from it. initUI builds the adapter, registers a
 * receiver for "REFRESH_CLIENT" and calls getList, which asks HttpCent for the list with request
 * code 3000. The reply arrives in dataBack, where the JSON becomes Contant objects that setData
 * labels, PinyinComparator sorts and the adapter then shows. The receiver reruns getList on each
 * broadcast and is unregistered in onDestroyView, so registration follows the view's lifecycle.
 */
package com.galtaren.bussiness.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.FriendAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.myinterface.DataCallBack;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;
import com.galtaren.bussiness.ui.CustomerActivity;
import com.galtaren.bussiness.ui.fragment.client.AddCustomersActivity;
import com.galtaren.bussiness.ui.fragment.client.BirthuserActivity;
import com.galtaren.bussiness.ui.fragment.client.ClientKindActivity;
import com.galtaren.bussiness.ui.fragment.client.CustomersListActivity;
import com.galtaren.bussiness.ui.fragment.client.WarningFileActivity;
import com.galtaren.bussiness.ui.fragment.client.search.SearchActivity;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.PingYinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 描述：客户
 */
public class ClientFragment extends BaseFragment implements DataCallBack, MyUserList {
    @BindView(R.id.lv_user)
    ListView lvUser;
    @BindView(R.id.tv_customers)
    TextView tvCustomers;
    @BindView(R.id.tv_birthuser)
    TextView tvBirthuser;
    @BindView(R.id.tv_customer_profile)
    TextView tvCustomerProfile;
    @BindView(R.id.tv_warning_file)
    TextView tvWarningFile;
    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    /**
     * Assigned in initUI and used in onDestroyView, which therefore relies on initUI having run.
     */
    Unbinder unbinder;
    FriendAdapter adapter;
    /**
     * Kept so onDestroyView can unregister the same instance; it is null after that.
     */
    BroadcastReceiver receiver;
    private PinyinComparator pinyinComparator;

    @Override
    public int getLayout() {
        return R.layout.fragment_client;
    }

    @Override
    public void initUI(View view) {
        unbinder = ButterKnife.bind(this, view);
        pinyinComparator = new PinyinComparator();
        List<Contant> contantList = new ArrayList<>();
        List<Contant> friends = setData();
        // Sorting before the copy into contantList means the adapter receives an already ordered
        // list.
        Collections.sort(friends, pinyinComparator);
        contantList.addAll(friends);
        adapter = new FriendAdapter(getActivity(), contantList);
        lvUser.setAdapter(adapter);
        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter rather than a local list, so once dataBack replaces the
                // adapter's list, positions map to the rows currently shown.
                Contant con = adapter.getItem(position);
                JumpUtils.jumpto(getActivity(), CustomerActivity.class, con);
            }
        });
        adapter.notifyDataSetChanged();
        //注册一个广播,来刷新数据
        getActivity().registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A failing refresh is printed and does not propagate out of onReceive.
                try {
                    getList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new IntentFilter("REFRESH_CLIENT"));
        // Initial load; until this reply arrives, the adapter shows whatever setData() produced
        // above.
        getList();
        ivAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpto(getActivity(), AddCustomersActivity.class, null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (receiver != null) {
                // Wrapped in try because unregisterReceiver throws for a receiver that is not
                // registered; clearing receiver makes a repeated call skip this step.
                getActivity().unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the views bound by ButterKnife; this needs the unbinder set in initUI.
        unbinder.unbind();
    }

    /**
     * One handler serves five ids; et_search is handled here although no field is bound to it.
     */
    @OnClick({R.id.tv_customers, R.id.tv_birthuser, R.id.tv_customer_profile, R.id.tv_warning_file, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                MyUtils.openActivity(getActivity(), SearchActivity.class);
                break;
            case R.id.tv_customers:
                MyUtils.openActivity(getActivity(), CustomersListActivity.class);

                break;
            case R.id.tv_birthuser:
                MyUtils.openActivity(getActivity(), BirthuserActivity.class);
                break;
            case R.id.tv_customer_profile:
                MyUtils.openActivity(getActivity(), ClientKindActivity.class);
                break;
            case R.id.tv_warning_file:
                MyUtils.openActivity(getActivity(), WarningFileActivity.class);
                break;
        }
    }

    //为了显示字母标签
    private List<Contant> setData() {
        List<Contant> mContantList = new ArrayList<>();
        List<Contant> friends = new ArrayList<>();
        for (int i = 0; i < mContantList.size(); i++) {
            Contant con = mContantList.get(i);
            String pinyin = PingYinHelper.getPingYin(con.getNickname());
            String letter = pinyin.substring(0, 1).toUpperCase();
            //正则表达式,判断首字母是否是英文字母
            if (letter.matches("[A-Z]")) {
                con.setPinYinName(letter);
            } else {
                con.setPinYinName("#");
            }
            friends.add(con);
        }
        return friends;
    }

    //为了显示字母标签
    private List<Contant> setData(List<MyMemberBean> list) {
        // Converts the server beans first, then sets the labels on those same Contant objects,
        // which come back in input order.
        List<Contant> mContantList = MyUserBeanArrayToContantArray(list);
        List<Contant> friends = new ArrayList<>();
        for (int i = 0; i < mContantList.size(); i++) {
            Contant con = mContantList.get(i);
            // The section label is the upper-cased first character of getPingYin's text if it is A
            // to Z, and "#" otherwise: "wang" gives "W" and "3a" gives "#".
            String pinyin = PingYinHelper.getPingYin(con.getNickname());
            // An empty or missing nickname has no first letter and is listed under "#".
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            //正则表达式,判断首字母是否是英文字母
            if (letter.matches("[A-Z]")) {
                con.setPinYinName(letter);
            } else {
                con.setPinYinName("#");
            }
            friends.add(con);
        }
        return friends;
    }

    @Override
    public void dataBack(Object t, int type) {
        super.dataBack(t, type);
        switch (type) {
            case 3000:
                try {
                    // Type 3000 is the request code sent by getList; if parsing or labelling
                    // throws, the adapter keeps its previous list.
                    List<MyMemberBean> datalist = JsonUtil.getListByJsonString(t.toString(), MyMemberBean.class);
                    List<Contant> contantList = new ArrayList<>();
                    List<Contant> friends = setData(datalist);
                    Collections.sort(friends, pinyinComparator);
                    contantList.addAll(friends);
                    // setList replaces the adapter's data before notifyDataSetChanged redraws the
                    // rows.
                    adapter.setList(contantList);
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void getList() {
        // Passes this fragment as the callback and 3000 as the request code that dataBack switches
        // on.
        HttpCent.getInstance(getActivity()).getMyUserList("", this, 3000);
    }

    @Override
    public List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> MyUserlistBean) {
        // Copies each bean field by field and keeps list order; username goes to the constructor
        // and the other fields go through setters.
        List<Contant> contlist = new ArrayList<>();
        for (int i = 0; i < MyUserlistBean.size(); i++) {
            Contant con = new Contant(MyUserlistBean.get(i).getUsername());
            con.setFirstPY(MyUserlistBean.get(i).getFirstPY());
            con.setNickname(MyUserlistBean.get(i).getNickname());
            con.setPhone(MyUserlistBean.get(i).getPhone());
            con.setId(MyUserlistBean.get(i).getId());
            contlist.add(con);
        }
        return contlist;
    }


    /**
     * Orders contacts by a pinyin string that is recomputed for both items on every comparison.
     */
    public class PinyinComparator implements Comparator<Contant> {
        @Override
        public int compare(Contant o1, Contant o2) {
            String s1 = getPingYin(o1.getNickname());
            String s2 = getPingYin(o2.getNickname());
            // Plain String order on the converted text: "Li" becomes "li" and "张三" becomes
            // "zhangsan", so "Li" sorts first.
            return s1.compareTo(s2);
        }

        //汉字转拼音
        private String getPingYin(String inputString) {
            // Lower case, no tone marks and "v" for ü, so readings compare as plain lower-case
            // letters.
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            // A missing nickname sorts as an empty one.
            char[] input = (inputString == null ? "" : inputString).trim().toCharArray();
            String output = "";
            try {
                // Builds the output one character at a time: Han characters become pinyin, A to Z
                // become lower case, and anything else is copied as is; if a conversion throws,
                // the text built so far is returned.
                for (int i = 0; i < input.length; i++) {
                    //判断输入的是否为汉字
                    if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        // Only characters in U+4E00 to U+9FA5 reach this call; for a character
                        // with several readings, temp[0] takes the first.
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                        output += temp[0];
                    }
                    //判断输入的是否为大写字母
                    else
                    if (input[i] >= 'A' && input[i] <= 'Z') {
                        // 是大写字母
                        output += Character.toString(input[i]).toLowerCase();
                    } else
                    output += Character.toString(input[i]);
                }
            } catch (Exception e) {
            }
            return output;
        }
    }

}
