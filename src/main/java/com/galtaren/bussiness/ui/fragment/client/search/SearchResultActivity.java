/*
 * Reads the search keyword from the launching Intent and asks the server, through httpCent with
 * order 3000, for matching users. initUI first installs a FriendAdapter and its click handler,
 * then sends the request, so dataBack always has an adapter to fill. The response is parsed into
 * MyMemberBean objects and converted to Contant. Each one gets an index letter from its nickname's
 * pinyin, the list is sorted by full nickname pinyin with PinyinComparator, and it replaces the
 * adapter's list. Tapping a row opens CustomerActivity with that Contant.
 */
package com.galtaren.bussiness.ui.fragment.client.search;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.FriendAdapter;
import com.galtaren.bussiness.api.myinterface.MyUserList;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;
import com.galtaren.bussiness.ui.CustomerActivity;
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

public class SearchResultActivity extends BaseActivity implements MyUserList {

    String keyword = "";

    @BindView(R.id.lv_user)
    ListView lvUser;
    FriendAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("搜索结果");

        // The extra key must match the one SearchActivity writes the keyword under. If the extra
        // is missing, getStringExtra returns null and replaces the empty default.
        keyword = getIntent().getStringExtra("");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        PinyinComparator pinyinComparator = new PinyinComparator();
        List<Contant> contantList = new ArrayList<>();
        List<Contant> friends = setData();

        Collections.sort(friends, pinyinComparator);

        contantList.addAll(friends);


        // dataBack later swaps this adapter's data with setList, so the adapter must exist before
        // the server response arrives.
        adapter = new FriendAdapter(this,  contantList);


        lvUser.setAdapter(adapter);

        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The Contant at the tapped position is handed to CustomerActivity.
                JumpUtils.jumpto(SearchResultActivity.this, CustomerActivity.class,adapter.getItem(i));
            }
        });

        adapter.notifyDataSetChanged();

        // The request is sent last, after the adapter and listener are in place.
        getList();
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // 3000 matches the order passed in getList. Other orders fall through untouched.
            case  3000://member
                try {
                    // A parse failure or any later exception is caught, and the list keeps its
                    // previous contents.
                    List<MyMemberBean> list = JsonUtil.getListByJsonString(data.toString(), MyMemberBean.class);

                    PinyinComparator pinyinComparator = new PinyinComparator();
                    List<Contant> contantList = new ArrayList<>();
                    List<Contant> friends = setData(list);

                    Collections.sort(friends, pinyinComparator);

                    contantList.addAll(friends);

                    // The whole list is replaced rather than appended, so each response shows only
                    // its own results.
                    adapter.setList(contantList);

                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //服务器请求列表
    @Override
    public void getList() {
        // keyword is forwarded as read from the Intent and may be null if the extra was absent.
        httpCent.getMyUserList(keyword,  SearchResultActivity.this, 3000 );
    }

    @Override
    public List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> MyUserlistBean) {
        // Builds one Contant per bean in input order, with the username passed to the constructor
        // and the pinyin initial, nickname, phone and id copied over.
        List<Contant> contlist = new ArrayList<>();
        for (int i = 0; i < MyUserlistBean.size(); i++) {
            Contant c = new Contant(MyUserlistBean.get(i).getUsername());
            c.setFirstPY(MyUserlistBean.get(i).getFirstPY());
            c.setNickname(MyUserlistBean.get(i).getNickname());
            c.setPhone(MyUserlistBean.get(i).getPhone());
            c.setId(MyUserlistBean.get(i).getId());
            contlist.add(c);
        }
        return contlist;
    }
    /**
     * 按昵称拼音排序
     */
    public class PinyinComparator implements Comparator<Contant> {

        @Override
        public int compare(Contant o1, Contant o2) {
            // Both sides are converted in full on every comparison, so a sort with n entries
            // repeats the pinyin conversion many times per nickname.
            String str1 = getPingYin(o1.getNickname());//汉字转换成小写拼音
            String str2 = getPingYin(o2.getNickname());//汉字转换成小写拼音
            return str1.compareTo(str2);
        }

        /**
         * Builds a lowercase pinyin string without tone marks, with ü written as v. For example,
         * "Li王" becomes "l" + "i" + "wang" = "liwang".
         */
        private String getPingYin(String inputString) {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);

            // A missing nickname sorts as an empty one.
            char[] input = (inputString == null ? "" : inputString).trim().toCharArray();
            String output = "";
            try {
                for (int i = 0; i < input.length; i++) {
                    if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                        // Characters with several readings contribute only their first one.
                        output += temp[0];
                    }
                    else if (input[i] >= 'A' && input[i] <= 'Z') {
                        output += Character.toString(input[i]).toLowerCase();
                    }

                    else output += Character.toString(input[i]);
                }
            } catch (Exception e) {
            }
            // If conversion throws midway, the empty catch ends the loop, and the pinyin built up
            // to that character is returned.
            return output;

        }
    }

    /**
     * 为ListView填充数据
     *
     * @return
     */
    private List<Contant> setData() {
        List<Contant> mContantList = new ArrayList<>();
        List<Contant> friends = new ArrayList<>();

        for (int i = 0; i < mContantList.size(); i++) {
            Contant friend = mContantList.get(i);
            String pinyin = PingYinHelper.getPingYin(friend.getNickname());
            String zimu = pinyin.substring(0, 1)
                    .toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (zimu.matches("[A-Z]")) {
                friend.setPinYinName(zimu);
            } else {
                friend.setPinYinName("#");
            }
            friends.add(friend);
        }

        return friends;

    }
    /**
     * Converts the server beans, then tags each Contant with the index letter the list groups it
     * under.
     */
    private List<Contant> setData(List<MyMemberBean> list) {
        List<Contant> contantList = MyUserBeanArrayToContantArray(list);

        List<Contant> friends = new ArrayList<>();

        for (int i = 0; i < contantList.size(); i++) {
            Contant friend = contantList.get(i);
            String pinyin = PingYinHelper.getPingYin(friend.getNickname());
            // An empty or missing nickname has no first letter and is listed under "#".
            String zimu = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1)
                    .toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (zimu.matches("[A-Z]")) {
                friend.setPinYinName(zimu);
            } else {
                friend.setPinYinName("#");
            }
            friends.add(friend);
        }

        return friends;

    }

}
