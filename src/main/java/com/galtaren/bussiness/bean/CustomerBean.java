/*
 * Carries one customer profile of 24 fields: sex, shop_id, user_id and id are ints and the rest
 * are Strings. It implements Parcelable so the object can be put into an Intent or Bundle.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The other way to build one is the no-arg
 * constructor followed by setters.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBean implements Parcelable {

    private String wx; //微信
    private String occupation; //职业
    private String premenstrualCondition;//经期情况
    private String introducer;
    /**
     * Stored as a String; its form is not checked here.
     */
    private String head_img;
    /**
     * Plain int, 0 when unset; no range is enforced.
     */
    private int sex;
    /**
     * weight and height are Strings, so values and units are taken as given and not validated or
     * converted.
     */
    private String weight;
    private String source;
    private String bloodType;
    private String referee;
    private String membershipNumber;
    /**
     * shop_id, user_id and id are three separate int identifiers, each 0 until set or read from a
     * Parcel.
     */
    private int shop_id;
    private String hairdresser;
    private String entryTime;
    private String constellation;
    private int user_id;
    private String storeAddress;
    private String customerNote;
    private String nickname;
    private int id;
    private String memberType;
    private String email;
    private String height;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPremenstrualCondition() {
        return premenstrualCondition;
    }

    public void setPremenstrualCondition(String premenstrualCondition) {
        this.premenstrualCondition = premenstrualCondition;
    }

    public String getIntroducer() {
        return introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getHairdresser() {
        return hairdresser;
    }

    public void setHairdresser(String hairdresser) {
        this.hairdresser = hairdresser;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }


    /**
     * Must be declared explicitly, because declaring the Parcel constructor removes the implicit
     * default one.
     */
    public CustomerBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 24 fields in declaration order: writeInt for the four ints and writeString for
     * the Strings. writeString accepts null, and readString gives it back as null. A Parcel
     * carries no field names, so the Parcel constructor must read the same types in exactly this
     * order. Adding a field here without the matching read shifts every later value, for example
     * an int read where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wx);
        dest.writeString(this.occupation);
        dest.writeString(this.premenstrualCondition);
        dest.writeString(this.introducer);
        dest.writeString(this.head_img);
        dest.writeInt(this.sex);
        dest.writeString(this.weight);
        dest.writeString(this.source);
        dest.writeString(this.bloodType);
        dest.writeString(this.referee);
        dest.writeString(this.membershipNumber);
        dest.writeInt(this.shop_id);
        dest.writeString(this.hairdresser);
        dest.writeString(this.entryTime);
        dest.writeString(this.constellation);
        dest.writeInt(this.user_id);
        dest.writeString(this.storeAddress);
        dest.writeString(this.customerNote);
        dest.writeString(this.nickname);
        dest.writeInt(this.id);
        dest.writeString(this.memberType);
        dest.writeString(this.email);
        dest.writeString(this.height);
        dest.writeString(this.birthday);
    }

    /**
     * Mirrors writeToParcel: each read matches the write at the same position. Being protected,
     * outside code outside the package reaches it through CREATOR.
     */
    protected CustomerBean(Parcel in) {
        this.wx = in.readString();
        this.occupation = in.readString();
        this.premenstrualCondition = in.readString();
        this.introducer = in.readString();
        this.head_img = in.readString();
        this.sex = in.readInt();
        this.weight = in.readString();
        this.source = in.readString();
        this.bloodType = in.readString();
        this.referee = in.readString();
        this.membershipNumber = in.readString();
        this.shop_id = in.readInt();
        this.hairdresser = in.readString();
        this.entryTime = in.readString();
        this.constellation = in.readString();
        this.user_id = in.readInt();
        this.storeAddress = in.readString();
        this.customerNote = in.readString();
        this.nickname = in.readString();
        this.id = in.readInt();
        this.memberType = in.readString();
        this.email = in.readString();
        this.height = in.readString();
        this.birthday = in.readString();
    }

    /**
     * The Android framework looks up this public static CREATOR field to rebuild parcelled
     * CustomerBean objects. createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomerBean> CREATOR = new Parcelable.Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel source) {
            return new CustomerBean(source);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
}
