/*
 * Lets the user pick one of their members and hands the choice back to the calling screen. initUI
 * binds the list, installs an adapter and requests the members. The reply arrives in dataBack,
 * which parses the JSON into MyMemberBean objects, copies them into Contant entries, gives each an
 * index letter and sorts them by nickname pinyin before replacing the adapter's list. Since
 * Chinese characters are sorted by their pinyin, Chinese and Latin nicknames interleave
 * alphabetically. Tapping a row puts that entry in the result under "data", sets RESULT_OK and
 * closes the screen.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.FriendAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;
import com.galtaren.bussiness.util.JsonUtil;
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

public class SelectCustomerActivity extends BaseActivity implements MyUserList {
    @BindView(R.id.lv_user)
    ListView lvUser;
    /**
     * Built once in initUI and reused by dataBack, so it has to exist before the reply to getList
     * arrives; initUI creates it before calling getList.
     */
    private PinyinComparator pinyinComparator;
    /**
     * Shared by the row click listener, which reads the tapped entry from it, and by dataBack,
     * which swaps in the sorted server list.
     */
    FriendAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_customer);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Binding has to follow setContentView, otherwise lv_user is not yet in the view tree.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("选择客户");
        pinyinComparator = new PinyinComparator();
        List<Contant> contantList = new ArrayList<>();
        List<Contant> friends = setData();
        Collections.sort(friends, pinyinComparator);
        contantList.addAll(friends);
        adapter = new FriendAdapter(this, contantList);
        lvUser.setAdapter(adapter);
        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("data",adapter.getItem(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter.notifyDataSetChanged();
        // Requested last, once the adapter and comparator exist, because the reply is handled in
        // dataBack under request code 3000.
        getList();
    }
    /**
     * Builds a sort key. Each character in the CJK range is replaced by its first toneless
     * lowercase pinyin reading, written with v for ü. ASCII capitals are lowered and everything
     * else is copied unchanged, so "Ab-3" gives "ab-3".
     */
    private String getPingYin(String inputString) {

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // A missing nickname sorts as an empty one.
        char[] input = (inputString == null ? "" : inputString).trim().toCharArray();
        String output = "";

        // Any exception ends the loop early, and the key built up to that point is returned.
        try {
            for (int i = 0; i < input.length; i++) {
                if (java.lang.Character.toString(input[i])
                        .matches("[\\u4E00-\\u9FA5]+")) {
                    // For a character with several readings, only the first one is used.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    output += temp[0];
                } else if (input[i] >= 'A' && input[i] <= 'Z') {
                    output += java.lang.Character.toString(input[i]).toLowerCase();
                } else
                output += java.lang.Character.toString(input[i]);
            }
        } catch (Exception e) {
        }
        return output;
    }
    /**
     * Orders contacts by the pinyin keys of their nicknames; the keys are rebuilt on every
     * comparison rather than cached.
     */
    public class PinyinComparator implements Comparator<Contant> {

        public int compare(Contant o1, Contant o2) {
            String str1 = getPingYin(o1.getNickname());
            String str2 = getPingYin(o2.getNickname());
            // Plain code-unit order: with keys "bob" and "alice", "alice" sorts first. Keys
            // starting with a digit or a symbol such as "#" come before all lowercase letters.
            return str1.compareTo(str2);
        }
    }
    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // Matches the request code passed in getList.
            case 3000:
                try {
                    List<MyMemberBean> list = JsonUtil.getListByJsonString(data.toString(), MyMemberBean.class);
                    List<Contant> contantList = new ArrayList<>();
                    List<Contant> friends = setData(list);
                    Collections.sort(friends, pinyinComparator);
                    contantList.addAll(friends);
                    // The whole list is replaced; if parsing throws before this point, the adapter
                    // keeps what it showed before.
                    adapter.setList(contantList);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;

        }
    }
    private List<Contant> setData(){
        List<Contant> mContantList = new ArrayList<>();
        List<Contant> friends = new ArrayList<Contant>();
        for (int i = 0; i < mContantList.size(); i++) {
            Contant friend = mContantList.get(i);
            String letter = PingYinHelper.getPingYin(friend.getNickname()).substring(0,1).toUpperCase();
            if(letter.matches("[A-Z]")){
                friend.setPinYinName(letter);
            }else{
                friend.setPinYinName("#");
            }
            friends.add(friend);
        }
        return friends;
    }
    private List<Contant> setData(List<MyMemberBean> list){
        List<Contant> mContantList =MyUserBeanArrayToContantArray(list);
        List<Contant> friends = new ArrayList<Contant>();
        for (int i = 0; i < mContantList.size(); i++) {
            Contant friend = mContantList.get(i);
            // An empty or missing nickname has no first letter and is listed under "#".
            String pinyin = PingYinHelper.getPingYin(friend.getNickname());
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0,1).toUpperCase();
            // Only a single ASCII capital counts as an index letter. A nickname whose
            // PingYinHelper key starts with "z" is filed under "Z", and one starting with a digit
            // or symbol goes under "#".
            if(letter.matches("[A-Z]")){
                friend.setPinYinName(letter);
            }else{
                friend.setPinYinName("#");
            }
            friends.add(friend);
        }
        return friends;
    }

    @Override
    public void getList() {
        // Request code 3000 routes the reply to the matching case in dataBack.
        HttpCent.getInstance(this).getMyUserList("",this, 3000);
    }

    @Override
    public List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> MyUserlistBean) {
        List<Contant> contlist = new ArrayList<Contant>();
        for (int i = 0; i < MyUserlistBean.size(); i++) {
            Contant contant = new Contant(MyUserlistBean.get(i).getUsername());
            contant.setFirstPY(MyUserlistBean.get(i).getFirstPY());
            contant.setNickname(MyUserlistBean.get(i).getNickname());
            contant.setPhone(MyUserlistBean.get(i).getPhone());
            contant.setId(MyUserlistBean.get(i).getId());
            contlist.add(contant);
        }
        return contlist;
    }
}
