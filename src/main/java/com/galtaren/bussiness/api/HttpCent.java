/*
 * Builds and sends the app's HTTP requests to its shop server, one public method per endpoint.
 * Each request method creates an xUtils RequestParams for a path resolved by
 * BaseApi.getOuterAbsoluteUrl. It fills in form parameters from its arguments and from the
 * logged-in account through AuthManager, then passes the request, the caller's DataCallBack and
 * requestCode to HandleResponseService for a POST or a GET. getInstance has to run first, because
 * it stores the Context that every request method hands to HandleResponseService. All request
 * methods return void, and results reach the caller only through dataCallBack.
 */
package com.galtaren.bussiness.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.api.myinterface.DataCallBack;
import com.galtaren.bussiness.api.net.HandleResponseService;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.request.ShopOrderListRequest;
import com.galtaren.bussiness.util.MyUtils;

import java.util.HashMap;

import org.xutils.http.RequestParams;

/**
 * One shared instance is handed out by getInstance. The instance itself holds no fields, so every
 * method works only from its arguments, the static context and what AuthManager returns.
 */
public class HttpCent {

    /**
     * Created lazily on the first getInstance call and never reset or cleared anywhere in this
     * class.
     */
    private static HttpCent httpCent;
    /**
     * Written by getAuth from the stored context. The request methods below call
     * AuthManager.geteAuth() again on each request instead of going through this field.
     */
    private static Auth auth;
    /**
     * Static and replaced on every getInstance call, so all requests use the Context from the most
     * recent getInstance, no matter which caller obtained the instance.
     */
    private static Context context;

    public static HttpCent getInstance(Context context) {
        // The context is stored before the null check, so a call that reuses an existing instance
        // still swaps in its own Context. A reference obtained earlier then sends requests with
        // the newer Context.
        HttpCent.context = context;
        if (httpCent == null) {
            httpCent = new HttpCent();
        }
        return httpCent;
    }

    /**
     * Reads the static context, so it depends on getInstance having run first. Before that,
     * context is still null and null is what gets passed to AuthManager.geteAuth.
     */
    public static void getAuth() {
        auth = AuthManager.geteAuth(context);
    }

    /**
     * @Description： 登陆
     */
    public void login(String UserName, String Password, DataCallBack dataCallBack, int requestCode) {
        // Login takes every value from its arguments and reads nothing from AuthManager. The user
        // name and password go as plain form fields named userName and password.
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("business/user/login"));
        requestParams.addParameter("userName", UserName);
        requestParams.addParameter("password", Password);
        // post receives the filled parameters, the caller's callback, the requestCode and a
        // descriptive label string, all passed through unchanged. This same four-argument shape
        // closes the other POST methods in this class.
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "登录:business/user/login");
    }

    /**
     * @Description： 获取登陆后用户信息
     */
    public void userInfo(final int UserId, DataCallBack dataCallBack, int requestCode) {
        // Only the passed UserId is sent. The id of the stored account is not consulted here, so
        // the caller decides whose information is requested.
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("userMe"));
        requestParams.addParameter("userId", UserId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "商家APP获取当前登录用户信息:userMe");
    }

    /**
     * @Description： 获取顾客信息
     */
    public void getCustomsInfo(final String userId, String shopId, DataCallBack dataCallBack, int requestCode) {
        // Both ids arrive as strings and are added exactly as given. Nothing here checks for null
        // or empty values before the request goes out.
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/memberDetailInfo"));
        requestParams.addParameter("userId", userId);
        requestParams.addParameter("shopId", shopId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "商家APP获取商家用户信息:userMe");
    }

    /**
     * 获取服务单列表
     */
    public void shopOrderList(String keyWord, ShopOrderListRequest shopOrderListRequest, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/serviceOrders"));
        // The user id, paging and status all come from the request object. A null
        // shopOrderListRequest throws before any request is sent.
        requestParams.addParameter("userId", shopOrderListRequest.getUserId());
        requestParams.addParameter("pageNumber", shopOrderListRequest.getPageNumber());
        requestParams.addParameter("pageSize", shopOrderListRequest.getPageSize());
        requestParams.addParameter("status", shopOrderListRequest.getStatus());
        // keyWord travels under the key dateTime, and only when it is non-empty. TextUtils.isEmpty
        // treats null and "" alike, so either value leaves the filter out of the request.
        if (!TextUtils.isEmpty(keyWord))
            requestParams.addParameter("dateTime", keyWord);
        // Uses the two-argument init with false, like a number of list and order methods below.
        // Most other requests call the one-argument init, and HandleResponseService decides what
        // the flag changes.
        HandleResponseService.init(context, false).post(requestParams, dataCallBack, requestCode, "商家端查看店铺订单列表:shop/service/serviceOrders");
    }

    /**
     * 查看店铺订单详情
     */
    public void shopOrderMsg(final int UserId, final int OrderId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/serviceOrderInfo"));
        // Logs both ids at info level under the tag "aaa" before the request is built. For
        // example, OrderId 42 and UserId 7 log as "shopOrderMsg====>42///userId7".
        Log.i("aaa", "shopOrderMsg====>" + OrderId + "///userId" + UserId);
        // The order id goes under serviceOrderId, and the caller supplies the user id.
        requestParams.addParameter("userId", UserId);
        requestParams.addParameter("serviceOrderId", OrderId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "商家端查看店铺订单详情:shop/service/serviceOrderInfo");
    }

    /**
     * 获取店铺项目类型列表
     */
    public void shopProjectType(int shopId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopProject/projectLists"));
        // Scoped by the shopId argument, not by the shop id stored in the logged-in account.
        requestParams.addParameter("shopId", shopId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取店铺服务项目类型列表:shop/shopProject/projectLists");
    }

    /**
     * 获取店铺服务项目列表
     */
    public void shopProjectList(int projectId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopProject/projectItems"));
        // Takes a projectId as its only filter and sends nothing from the account.
        requestParams.addParameter("projectId", projectId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取店铺服务项目列表shop/shopProject/projectItems");
    }

    /**
     * 获取店铺服务人员列表
     */
    public void shopServicePerson(int shopId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopProject/servicePersonal"));
        // Staff list for the given shopId argument. As with shopProjectType, the stored shop id is
        // not read here.
        requestParams.addParameter("shopId", shopId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取店铺服务人员列表:shop/shopProject/servicePersonal");
    }

    /**
     * 获取商家产品类型列表
     */
    public void shopProductType(int userId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockProduct/productTypes"));
        // Product types are requested by the userId argument, not by a shop id.
        requestParams.addParameter("userId", userId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取商家产品类型列表:shop/stockProduct/productTypes");
    }

    /**
     * 获取商家某种产品列表
     */
    public void shopProductList(int productTypeId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockProduct/productByType"));
        // Asks for the products of a single type, identified only by productTypeId.
        requestParams.addParameter("productTypeId", productTypeId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "根据产品类型获取产品:shop/stockProduct/productByType");
    }

    /**
     * 商家添加日志
     */
    public void shopAddLog(HashMap<String, String> map, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/saveServiceOrderInfo"));
        // Every field is looked up by key in map. A missing key gives null from HashMap.get, and
        // that null is still added. The user id is read from the lowercase key "userid" but sent
        // as userId. A null map throws NullPointerException here, before any request is sent.
        requestParams.addParameter("userId", map.get("userid"));
        requestParams.addParameter("shopServiceOrderId", map.get("shopServiceOrderId"));
        requestParams.addParameter("shopServiceItems", map.get("shopServiceItems"));
        // 护理项目
        requestParams.addParameter("nursingSituation", map.get("nursingSituation"));// 护理情况
        requestParams.addParameter("proposal", map.get("proposal"));// 建议
        requestParams.addParameter("told", map.get("told"));// 注意事项
        requestParams.addParameter("subscribeTime", map.get("subscribeTime")); // 预约时间
        requestParams.addParameter("nextNursingTime", map.get("nextNursingTime")); // 下次护理时间
        // The body measures are sent in before/now pairs: origWeight with nowWeight, abdomen with
        // nowAbdomen, arm with nowArm and thigh with nowThigh. All are strings copied straight
        // from the map, and no arithmetic is done on them here.
        requestParams.addParameter("origWeight", map.get("origWeight"));
        requestParams.addParameter("abdomen", map.get("abdomen"));
        requestParams.addParameter("arm", map.get("arm"));
        requestParams.addParameter("thigh", map.get("thigh"));
        // operationMode, weightLoss and weightLossCatty pass through as given. Any weight-loss
        // figure is computed by the caller, not derived from the measures above.
        requestParams.addParameter("operationMode", map.get("operationMode"));
        requestParams.addParameter("weightLoss", map.get("weightLoss"));
        requestParams.addParameter("weightLossCatty", map.get("weightLossCatty"));
        requestParams.addParameter("nowWeight", map.get("nowWeight"));
        requestParams.addParameter("nowAbdomen", map.get("nowAbdomen"));

        requestParams.addParameter("nowArm", map.get("nowArm"));
        requestParams.addParameter("nowThigh", map.get("nowThigh"));
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "商家端添加日志:shop/service/saveServiceOrderInfo");
    }

    /**
     * 获取用户账户余额
     */
    public void getUserAmount(String consumerId, String opUserId, String serviceOrderId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/userAmount"));
        // consumerId is sent as userId, and the caller supplies opUserId. Several later methods
        // take opUserId from AuthManager instead.
        requestParams.addParameter("userId", consumerId);
        requestParams.addParameter("opUserId", opUserId);
        requestParams.addParameter("serviceOrderId", serviceOrderId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取用户账户余额:shop/service/userAmount");
    }

    /**
     * 提交服务订单账单
     */
    public void submitServiceOrderBill(String serviceOrderId, String operateUserId,
                                       String customerSign, String shopOwnerSign, String amountMoney, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/submitServiceOrderBill"));
        // Every value, including amountMoney and the two signature strings, is a String sent
        // untouched. The amount is never parsed or range-checked in this method.
        requestParams.addParameter("serviceOrderId", serviceOrderId);
        requestParams.addParameter("operateUserId", operateUserId);
        requestParams.addParameter("customerSign", customerSign);
        requestParams.addParameter("shopOwnerSign", shopOwnerSign);
        requestParams.addParameter("amountMoney", amountMoney);
        HandleResponseService.init(context, false).post(requestParams, dataCallBack, requestCode, "提交服务订单账单:shop/service/submitServiceOrderBill");
    }

    /**
     * 我的分享
     */
    public void mySharedList(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/myShared/mySharedList"));
        // The account id goes as id, with type fixed at 1. getMyShared further down sends the same
        // two values to shop/myShared/getMyShared.
        requestParams.addParameter("id", AuthManager.geteAuth().getId());
        requestParams.addParameter("type", 1);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "我的分享:shop/myShared/mySharedList");
    }

    /**
     * 我的打赏
     */
    public void reward(int pageNumber, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/reward"));
        // Page size is fixed at 10, and only the page number comes from the caller. The account id
        // is sent under the key id.
        requestParams.addParameter("id", AuthManager.geteAuth().getId());
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize", 10);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "我的打赏:shop/reward");
    }

    /**
     * 获取成长日志
     * @param pageNumber
     * @param dataCallBack
     * @param requestCode
     */
    public void growthLog(int pageNumber, DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/growthLog"));
        // Same paging as reward, but here the account id goes under the key userId.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize", 10);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "商家APP查看店铺成长日志:shop/shopOwner/growthLog");
    }

    /**
     * 发布成长日志
     */
    public void saveGrowthLog(String content, String imgs, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/saveGrowthLog"));
        // imgs is a single string. If several images are posted, the caller must combine them into
        // that one value before calling.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("content", content);
        requestParams.addParameter("imgs", imgs);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "商家APP发布成长日志:shop/shopOwner/saveGrowthLog");
    }

    /**
     * 我的客户列表
     */
    public void getMyUserList(String keyWord, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/getList"));
        // keyWord is sent as name on every call, even when empty. shopOrderList, by contrast,
        // leaves out an empty keyword.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("name", keyWord);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "我的客户列表:shop/user/getList");
    }

    /**
     * 会员生日列表
     */
    public void getMemberBirthdayList(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/getBirthdayList"));
        // Calls AuthManager.geteAuth() twice, once for the shop id and once for the user id. If it
        // returns null, the first getter throws before any request is made.
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "会员生日列表:shop/user/getBirthdayList");
    }

    /**
     * 预警客户列表
     */
    public void getWarringMemberList(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/getDangerList"));
        // Sends the same shopId and userId pair as getMemberBirthdayList, to the danger-list path.
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "预警客户列表:shop/user/getDangerList");
    }

    /**
     * 客户类别列表
     */
    public void getUserTypeList(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/getUserTypeList"));
        // Filtered only by the logged-in account's id.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "客户类别列表:shop/user/getUserTypeList");
    }

    /**
     * 回访客户列表
     */
    public void getRevisitList(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisit"));
        // getRevisitList and saveRevisitNote post to the same path, shop/revisit. Only their
        // parameter sets differ: this one sends just id.
        requestParams.addParameter("id", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "回访客户列表:shop/revisit");
    }

    /**
     * 保存回访信息
     */
    public void saveRevisitNote(String typeId, String note, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisit"));
        // The account id goes under the key shapUserId. Keys must match what the server reads, so
        // keep the spelling exactly as it is.
        requestParams.addParameter("shapUserId", AuthManager.geteAuth().getId());
        requestParams.addParameter("typeId", typeId);
        requestParams.addParameter("note", note);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "回访客户列表:shop/revisit");
    }

    /**
     * 回访类型列表
     */
    public void getRevisitTypeList(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisitType"));
        // Revisit types are listed per shop, using the stored shop id.
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "回访客户类型列表:shop/revisitType");
    }

    /**
     * 回访列表
     */
    public void getRevisitNoteList(String revisitId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisitNote/list"));
        // The revisitId argument is sent under the key typeId.
        requestParams.addParameter("typeId", revisitId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "回访客户类型列表:shop/revisitNote/list");
    }

    /**
     * 删除某条回访模板
     */
    public void deleteModeContent(String id, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisitNote/delete"));
        // Deletes one note template by its id, and no account value is attached.
        requestParams.addParameter("id", id);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "删除某一模板信息:shop/revisitNote/delete");
    }

    /**
     * Fetches one customer's detail. The customer id goes as id, while shopId and shopUserId both
     * come from the logged-in account.
     */
    public void detail(String userid, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/detail"));
        requestParams.addParameter("id", userid);
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("shopUserId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "我的客户列表点击客户显示的客户详情页面:shop/user/detail");
    }

    /**
     * 保存回访模板
     */
    public void saveModeTo(String typeId, String allmodedata, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisitNote/save"));
        // allmodedata is sent as note and typeId as given, and the template is attached to the
        // account id as shopUserId.
        requestParams.addParameter("note", allmodedata);
        requestParams.addParameter("typeId", typeId);
        requestParams.addParameter("shopUserId",AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "保存回访信息模板:shop/revisitNote/save");
    }

    /**
     * 保存回访记录
     */
    public void sendRevistRecord(String kehuid, String revistRecord,DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/revisit/save"));
        // kehuid is sent as userId and the record text as note, with the account id as shopUserId.
        requestParams.addParameter("note", revistRecord);
        requestParams.addParameter("userId", kehuid);
        requestParams.addParameter("shopUserId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "保存回访信息模板:shop/revisit/save");
    }
    /**
     * 新增添加客户
     */
    public void addUserSave(String phone, String nickname, String sex, String birthday, int resourceId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/save"));
        // sex and birthday are strings passed without validation, and resourceId is an int. The
        // owning account id is added as userId.
        requestParams.addParameter("phone", phone);
        requestParams.addParameter("nickname", nickname);
        requestParams.addParameter("sex", sex);
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("birthday", birthday);
        requestParams.addParameter("resourceId", resourceId);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "新增添加客户:shop/user/save");
    }
    /**
     * 查看用户的会员卡信息
     */
    public void getCustomerMemberCard(String userid, String pageNumber, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/customerMemberCard"));
        // Same path as getUserMemberCard, with a page size fixed at 10 and pageNumber passed as a
        // String. Unlike that method, it sends no opUserId.
        requestParams.addParameter("userId", userid);
        requestParams.addParameter("pageSize",10);
        requestParams.addParameter("pageNumber",pageNumber);

        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "查看用户的会员卡信息:shop/customer/customerMemberCard");
    }

    /**
     * 员工类型列表
     */
    public void staffTypes(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/staffTypes"));
        // The label passed to post is an empty string here, as in several methods below.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context,false).post(requestParams, dataCallBack, requestCode, "");
    }

    /**
     * 员工管理列表
     */
    public void staffManager(int item, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/staffManager"));
        // show is fixed at 1, and the item argument becomes positionId.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("show", 1);
        requestParams.addParameter("positionId", item);
        HandleResponseService.init(context,false).post(requestParams, dataCallBack, requestCode, "商家APP员工管理列表shop/shopOwner/staffManager");
    }

    /**
     * 获取商品列表
     */
    public void stockProducts(int pageNumber,String msg, int sort, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockProduct/stockProducts"));
        // productName is sent even when msg is null or empty. sort is an int chosen by the caller,
        // with pages of 10.
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("pageSize", 10);
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("productName", msg);
        requestParams.addParameter("sort", sort);
        HandleResponseService.init(context,false).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 添加员工
     */
    public void addStaff(String portrait, String fullName, int sex, int positionId, String phone, String password, String note, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/addStaff"));
        // Sends the seven staff fields from the arguments plus the owner's account id as userId.
        // positionId is spelled with an "o" here, while shopOwnerSaveEdit sends pasitionId.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("portrait", portrait);
        requestParams.addParameter("fullName", fullName);
        requestParams.addParameter("sex", sex);
        requestParams.addParameter("positionId", positionId);
        requestParams.addParameter("phone", phone);
        requestParams.addParameter("password", password);
        requestParams.addParameter("note", note);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 常备库存存入请求
     */
    public void saveStockProduct(int productId, int amount, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/saveStockProduct"));
        // Stores amount units of productId against the logged-in account.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("productId", productId);
        requestParams.addParameter("amount", amount);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 评论列表获取
     */
    public void shopEvaluates(int pageNumber, int pageSize, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/shopEvaluates"));
        // Unlike most list requests here, both pageNumber and pageSize come from the caller.
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize", pageSize);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 店铺我的详情
     */
    public void shopInfo(DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/shopInfo"));
        // Looks up the shop by the stored shop id only.
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 获取用户会员卡信息
     */
    public void getUserMemberCard(String userid, String pageNumber, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/customerMemberCard"));
        // Same endpoint and paging as getCustomerMemberCard, but it also sends the account id as
        // opUserId.
        requestParams.addParameter("userId", userid);
        requestParams.addParameter("opUserId", AuthManager.geteAuth().getId());
        requestParams.addParameter("pageSize",10);
        requestParams.addParameter("pageNumber",pageNumber);

        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "查看用户的会员卡信息:shop/customer/customerMemberCard");
    }
    /**
     * 获取会员充值方式
     */
    public void getMemberRechargeTypes(String customberId ,String memberCardTypeId,DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/memberCardRechargeTypes"));
        // The key is spelled customberId, and the server receives that exact name. The account id
        // is added as opUserId.
        requestParams.addParameter("customberId",customberId);
        requestParams.addParameter("memberCardTypeId", memberCardTypeId);
        requestParams.addParameter("opUserId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "查看用户的会员卡信息:shop/customer/customerMemberCard");
    }
    /**
     * 会员卡充值
     */
    public void RechangeMemberCard(String userId, String memberCardId ,String rechargeType, String memberCardType,DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/memberCardRecharge"));
        // The memberCardId argument is sent as memberCardTypeId, and memberCardType goes
        // separately. The operator id comes from the account.
        requestParams.addParameter("userId",userId);
        requestParams.addParameter("memberCardTypeId", memberCardId);
        requestParams.addParameter("rechargeType", rechargeType);
        requestParams.addParameter("memberCardType", memberCardType);
        requestParams.addParameter("opUserId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "会员卡充值:shop/customer/memberCardRecharge");
    }

    /**
     * 获取出勤记录
     */
    public void getRecord(int shopId, String time, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/check/getRecord"));
        // Both the shopId and the time string come from the caller. The time format is whatever
        // the caller passes.
        requestParams.addParameter("shopId", shopId);
        requestParams.addParameter("time", time);
        HandleResponseService.init(context,false).post(requestParams, dataCallBack, requestCode, "获取出勤记录:shop/check/getRecord");
    }

    /**
     * 按 id 获取出勤记录列表
     */
    public void getRecordListByIds(String id,String type,String dateTime, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/check/getList"));
        // id is sent as the single string ids, alongside type and time.
        requestParams.addParameter("ids",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("time",dateTime);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取出勤记录:shop/check/getRecord");
    }
    /**
     * 获取我的客户所购买的产品
     */
    public void getMemberProducts(String page,String consumerId,DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/memberProducts"));
        // Pages of 10 for the given consumer, with the account id as opUserId. page is a String.
        requestParams.addParameter("opUserId",AuthManager.geteAuth().getId());
        requestParams.addParameter("consumerId",consumerId);
        requestParams.addParameter("pageSize", 10);
        requestParams.addParameter("pageNumber",page);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "获取我的客户购买的商品:shop/customer/memberProducts");
    }
    /**
     * 修改资料保存
     */
    public void saveShopInfo(String shopName, String shopDiscribe, String shopMsg,String workBegin,String workend,String shopGongshi, String shopLogo,DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/saveShopInfo"));
        // Argument names differ from the sent keys: shopDiscribe goes as address, shopMsg as
        // phone, workBegin as startTime, workend as endTime, shopGongshi as imgs and shopLogo as
        // shopimg.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("userId", AuthManager.geteAuth().getId());
        requestParams.addParameter("shopName",shopName);
        requestParams.addParameter("address", shopDiscribe);
        requestParams.addParameter("phone", shopMsg);
        requestParams.addParameter("startTime",workBegin);
        requestParams.addParameter("endTime",workend);
        requestParams.addParameter("imgs",shopGongshi);
        requestParams.addParameter("shopimg",shopLogo);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 团队订单列表
     */
    public void shopList(int status, int pageNumber ,int pageSize,DataCallBack dataCallBack, int requestCode){
        // This shopList overload takes status and paging ints and reads stock orders. The
        // two-argument shopList further down reads the cart, and Java picks between them by the
        // argument list.
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockOrder/myList"));
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("status",status);
        requestParams.addParameter("pageSize", pageSize);
        requestParams.addParameter("pageNumber",pageNumber);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 团队本月订单列表
     */
    public void getThisMonth(DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockOrder/getThisMonth"));
        // Only the stored shop id is sent.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 团队订单列表调用确认签收接口
     */
    public void sureGet(int id,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockOrder/sureGet"));
        // Confirms receipt of the stock order with this id, and sends no account data.
        requestParams.addParameter("id",id);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 消费记录获取
     */
    public void recordsConsumption(int pageNumber,int pageSize ,String consumptionTime,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/recordsConsumption"));
        // Shares its path with getRecordConsumeList. This one sends the account's own id as userId
        // and int paging, while the other takes the user id and paging as strings.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("userId",AuthManager.geteAuth().getId());
        requestParams.addParameter("pageSize", pageSize);
        requestParams.addParameter("pageNumber",pageNumber);
        requestParams.addParameter("consumptionTime",consumptionTime);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 商品分类接口
     */
    public void stockType(DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockType"));
        // Sends no parameters, only the URL.
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 商品详情
     */
    public void stockGoods(int id,boolean zh,boolean xl,boolean jg,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockGoods"));
        requestParams.addParameter("id",id);
        // ZH and XL are added only when true, so false leaves the key out entirely, while JG is
        // sent either way. For example, zh=false, xl=true, jg=false sends id, XL=true and
        // JG=false.
        if (zh){
        requestParams.addParameter("ZH",zh);
        }
        if (xl){
          requestParams.addParameter("XL",xl);
        }
        requestParams.addParameter("JG", jg);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }
    /**
     * 加入商家购物车
     * @param goodsId
     * @param count
     * @param requestCode
     */
    public void addCart(int goodsId,int count,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockCar/save"));
        // Adds count of goodsId to the cart owned by the account id.
        requestParams.addParameter("shopUserId", AuthManager.geteAuth().getId());
        requestParams.addParameter("goodsId", goodsId);
        requestParams.addParameter("count", count);
        HandleResponseService.init(context).post(requestParams, dataCallBack, requestCode, "");
    }/**
     * 商家购物车列表
     * @param requestCode
     */
    public void shopList(DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockCar/myList"));
        requestParams.addParameter("shopUserId",AuthManager.geteAuth().getId());
        // Always asks for page 1 with size 100, so at most the first 100 cart entries are
        // requested.
        requestParams.addParameter("pageSize",100);
        requestParams.addParameter("pageNumber",1);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "");
    }
    /**
     * 删除购物车商品
     */
    public void delShopping(int carId,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockCar/delete"));
        // Removes one cart row by its carId.
        requestParams.addParameter("carId",carId);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "");
    }
    /**
     * 店铺商品数量增加
     */
    public void updateCar(int carId,int number,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockCar/update"));
        requestParams.addParameter("carId",carId);
        // number is sent as count, the value the server receives for that cart row.
        requestParams.addParameter("count",number);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "");
    }
    /**
     * 保存订单
     * @param jsonStr
     * @param money
     * @param requestCode
     */
    public void saveOrder(String jsonStr,double money,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockOrder/saveOrder"));
        // The shop id is sent under the key id. money is sent as total and is not checked against
        // jsonStr here.
        requestParams.addParameter("id",AuthManager.geteAuth().getShop_id());
        // jsonStr is built by the caller and passed through unchanged.
        requestParams.addParameter("jsonStr",jsonStr);
        requestParams.addParameter("total",money);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "");
    }
    /**
     * 客户购买商品
     * @param consumerId
     * @param requestCode
     */
    public void buyShopProduct(String consumerId,String  shopStockProductId,String  purchaseQuantity,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/purchaseProduct"));
        // The quantity is a String and is not parsed here. The operator id comes from the account.
        requestParams.addParameter("opUserId",AuthManager.geteAuth().getId());
        requestParams.addParameter("consumerId",consumerId);
        requestParams.addParameter("shopStockProductId",shopStockProductId);
        requestParams.addParameter("purchaseQuantity", purchaseQuantity);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "客户购买商品shop/customer/purchaseProduct" );
    }
    /**
     * 消费记录
     * @param userid
     * @param pageNumber
     * @param pageSize
     * @param date
     * @param requestCode
     */
    public void getRecordConsumeList(String userid, String pageNumber, String pageSize, String date, DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/recordsConsumption"));
        // The user id, paging and consumptionTime all come from the caller as strings, and the
        // shop id comes from the account.
        requestParams.addParameter("userId", userid);
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize", pageSize);
        requestParams.addParameter("consumptionTime", date);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "消费记录shop/customer/recordsConsumption");
    }
    /**
     * 取消店铺订单
     */
    public void cancelOrder(String serviceOrderId, DataCallBack dataCallBack, int requestCode) {
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/cancelOrder"));
        // The order is cancelled with the account id sent as opUserId.
        requestParams.addParameter("serviceOrderId", serviceOrderId);
        requestParams.addParameter("opUserId",  AuthManager.geteAuth().getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack, requestCode, "取消订单shop/service/cancelOrder");
    }
    /**
     * 获取当月首页数据
     */
    public void getHomeData(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/getTask"));
        // The only value sent is the account id, as shopUserId.
        requestParams.addParameter("shopUserId", AuthManager.geteAuth().getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode, "首页shop/shopUserTask/getTask");
    }
    /**
     * 首页具体任务
     */
    public void getTaskDetails(int pageNumber,String shopUserId,String taskType, String starttime, String endtime, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/taskDetail"));
        // Pages of 100, with the page number from the caller.
        requestParams.addParameter("pageNumber",pageNumber);
        requestParams.addParameter("pageSize",100);
        // A null or empty shopUserId falls back to the logged-in account's id. Passing ""
        // therefore asks for the current user's own tasks.
        if (!TextUtils.isEmpty(shopUserId)){
            requestParams.addParameter("shopUserId",shopUserId);
        }else {
            requestParams.addParameter("shopUserId",AuthManager.geteAuth().getId());
        }

        // TYPE starts empty and keeps that value unless taskType matches a case below.
        String TYPE = "";
        // A null taskType throws NullPointerException here, because Java cannot switch on a null
        // String. Any value outside "0" to "4" leaves TYPE as the empty string, and the request is
        // still sent with it. The mapping is "0" to DAY, "1" to WEEK, "2" to MONTH, "3" to JIDU
        // and "4" to CHOOSE, so taskType "1" sends TYPE=WEEK.
        switch (taskType){
            case "0":
                TYPE = "DAY";
                break;
            case "1":
                TYPE = "WEEK";
                break;
            case "2":
                TYPE = "MONTH";
                break;
            case "3":
                TYPE = "JIDU";
                break;
            case "4":
                TYPE = "CHOOSE";
                // In the CHOOSE case, a missing start or end time shows a toast through the stored
                // context and leaves that key out, but the request is still sent. These time keys
                // are lowercase starttime and endtime.
                if (!TextUtils.isEmpty(starttime)){
                    requestParams.addParameter("starttime",starttime);
                }else {
                    MyUtils.mToast(context,"请选择开始时间！");
                }
                if (!TextUtils.isEmpty(endtime)){
                    requestParams.addParameter("endtime",endtime);
                }else {
                    MyUtils.mToast(context,"请选择结束时间！");
                }

                break;

        }
        // TYPE is added after the switch, so it is present on every request, even as an empty
        // string.
        requestParams.addParameter("TYPE",TYPE);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode, "首页shop/shopUserTask/taskDetail");
    }

    /**
     * 首页具体销售
     */
    public void getSaleDetails(int pageNumber,String shopUserId,String taskType, String starttime, String endtime, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/saleDetail"));
        // Same paging and shopUserId fallback as getTaskDetails, but the request goes to the
        // saleDetail path.
        requestParams.addParameter("pageNumber",pageNumber);
        requestParams.addParameter("pageSize",100);
        // An empty or null shopUserId means the account's own id is used.
        if (!TextUtils.isEmpty(shopUserId)){
            requestParams.addParameter("shopUserId",shopUserId);
        }else {
            requestParams.addParameter("shopUserId",AuthManager.geteAuth().getId());
        }
        String TYPE = "";
        // This switch follows the same rules as getTaskDetails. A null taskType throws, unknown values
        // send an empty TYPE, and CHOOSE with a missing time shows a toast but still sends the
        // request.
        switch (taskType){
            case "0":
                TYPE = "DAY";
                break;
            case "1":
                TYPE = "WEEK";
                break;
            case "2":
                TYPE = "MONTH";
                break;
            case "3":
                TYPE = "JIDU";
                break;
            case "4":
                TYPE = "CHOOSE";
                if (!TextUtils.isEmpty(starttime)){
                    requestParams.addParameter("starttime",starttime);
                }else {
                    MyUtils.mToast(context,"请选择开始时间！");
                }
                if (!TextUtils.isEmpty(endtime)){
                    requestParams.addParameter("endtime",endtime);
                }else {
                    MyUtils.mToast(context,"请选择结束时间！");
                }
                break;

        }
        // TYPE is sent on every call, even when it is empty.
        requestParams.addParameter("TYPE",TYPE);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode, "首页shop/shopUserTask/taskDetail");
    }
    /**
     * 店铺签到
     */
    public void saveCheck(String shopUserId,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/check/save"));
        // Both shopId and shopUserId come from the logged-in account.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("shopUserId",AuthManager.geteAuth().getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 我的分享
     */
    public void getMyShared(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/myShared/getMyShared"));
        // Same id and type=1 pair as mySharedList, sent to a different path.
        requestParams.addParameter("id",AuthManager.geteAuth().getId());
        requestParams.addParameter("type",1);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 店铺二维码
     */
    public void getRrCode(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/erweima/shareCode"));
        // Requested for the account id alone.
        requestParams.addParameter("userId",AuthManager.geteAuth().getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 删除二维码
     */
    public void deleteRrCode(String code,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/erweima/delete"));
        // The code string is sent under the key name.
        requestParams.addParameter("name",code);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 修改个人信息
     */
    public void saveUserInfo(String head_img, String name,int sex,int position_id,String qq,String wx,String working_life,String my_speciality,String my_dream,String my_address,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("saveUserInfo"));
        // This path has no shop/ prefix. head_img is sent as img, and the other fields keep their
        // argument names as keys.
        requestParams.addParameter("userId",AuthManager.geteAuth().getId());
        requestParams.addParameter("img",head_img);
        requestParams.addParameter("name",name);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("position_id",position_id);
        requestParams.addParameter("qq",qq);
        requestParams.addParameter("wx",wx);
        requestParams.addParameter("working_life",working_life);
        requestParams.addParameter("my_speciality",my_speciality);
        requestParams.addParameter("my_dream",my_dream);
        requestParams.addParameter("my_address",my_address);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 编辑客户信息
     */
    public void saveMemberDetailInfo(String tuijieren, String chenghao, String email, String entry, String fuwuyuan, String head_img, String height, String huiyuan_leixing, String huiyuan_id, String nickname, String note, String jiaye, String jingqishi, String jiesheren, int sex, String shopId, String source, String dizhi, String userId, String zhongliang, String wx, String birthday, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/customer/saveMemberDetailInfo"));
        // Argument names differ from the keys: tuijieren goes as Introducer, chenghao as
        // constellation, entry as entryTime, fuwuyuan as hairdresser, huiyuan_leixing as
        // memberType, huiyuan_id as membershipNumber, jiaye as occupation, jingqishi as
        // premenstrualCondition, jiesheren as referee, dizhi as storeAddress and zhongliang as
        // weight. shopId comes from the caller, not the account.
        requestParams.addParameter("Introducer",tuijieren);
        requestParams.addParameter("constellation",chenghao);
        requestParams.addParameter("email",email);
        requestParams.addParameter("entryTime",entry);
        requestParams.addParameter("hairdresser",fuwuyuan);
        requestParams.addParameter("head_img",head_img);
        requestParams.addParameter("height",height);
        requestParams.addParameter("memberType",huiyuan_leixing);
        requestParams.addParameter("membershipNumber",huiyuan_id);
        requestParams.addParameter("nickname",nickname);
        requestParams.addParameter("note",note);
        requestParams.addParameter("occupation",jiaye);
        requestParams.addParameter("premenstrualCondition",jingqishi);
        requestParams.addParameter("referee",jiesheren);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("note",note);
        requestParams.addParameter("shopId",shopId);
        requestParams.addParameter("source",source);
        requestParams.addParameter("storeAddress",dizhi);
        requestParams.addParameter("userId",userId);
        requestParams.addParameter("weight",zhongliang);
        requestParams.addParameter("wx",wx);
        requestParams.addParameter("birthday",birthday);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
     /**
      * 申请提现
      */
    public void saveCash(String bankName,String bankNumber,String master,String tixian,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/reward/saveCash"));
        // bankNumber is sent as bankId, master as customerName and tixian as money. The amount
        // stays a String and is not checked here.
        requestParams.addParameter("id",AuthManager.geteAuth().getId());
        requestParams.addParameter("bankName",bankName);
        requestParams.addParameter("bankId",bankNumber);
        requestParams.addParameter("customerName",master);
        requestParams.addParameter("money",tixian);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 获取类型
     * @param requestCode
     */
    public void healthCultureType(DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("wx/home/healthCultureType"));
        // Sent with get rather than post, and shopId is fixed at 0.
        requestParams.addParameter("shopId",0);
        HandleResponseService.init(context,false).get(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 养生
     */
    public void healthCulture(int page, int typeId,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("wx/home/healthCulture"));
        // Also a GET, and it uses the keys page, size and type_id instead of the
        // pageNumber/pageSize names used by the POST lists. Size is fixed at 10.
        requestParams.addParameter("page",page);
        requestParams.addParameter("size",10);
        requestParams.addParameter("type_id",typeId);
        HandleResponseService.init(context,false).get(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 消息列表
     * @param pageNumber
     * @param requestCode
     */
    public void message(int pageNumber,DataCallBack dataCallBack, int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("sys/message/messages"));
        // Pages of 10 messages for the account id.
        requestParams.addParameter("userId",AuthManager.geteAuth().getId());
        requestParams.addParameter("pageSize",10);
        requestParams.addParameter("pageNumber",pageNumber);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 目标列表
     * @param shopUserId
     * @param requestCode
     */
    public void getTaskRecord(String shopUserId,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/getTaskRecord"));
        // The caller chooses whose record is requested by passing shopUserId.
        requestParams.addParameter("shopUserId",shopUserId);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"总任务和已完成shop/shopUserTask/getTaskRecord");
    }
    /**
     * 目标列表
     * @param shopUserId
     * @param requestCode
     */
    public void getTaskPerMonthList(String shopUserId,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/getTaskPerMonthList"));
        // Takes the same single shopUserId parameter as getTaskRecord.
        requestParams.addParameter("shopUserId",shopUserId);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 目标列表
     * @param requestCode
     */
    public void getNextThreeMonth(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/getNextThreeMonth"));
        // Sends no parameters beyond the URL.
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 目标列表生成日历
     * @param shopUserId
     * @param jsonStr
     * @param requestCode
     */
    public void shopUserTaskSave(String shopUserId,String jsonStr,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopUserTask/save"));
        // jsonStr is the caller's serialized data, sent as is alongside shopUserId.
        requestParams.addParameter("shopUserId",shopUserId);
        requestParams.addParameter("jsonStr",jsonStr);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 客户统计
     */
    public void showCustomer(int shopId, String starttime, String endtime, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/customer"));
        requestParams.addParameter("shopId",shopId);
        // startTime and endTime are added only when non-empty, so leaving both blank sends just
        // shopId. The keys are camel-case, unlike the lowercase starttime used by getTaskDetails.
        if (!TextUtils.isEmpty(starttime)){
           requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
        requestParams.addParameter("endTime",endtime);
        }
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"数据魔方（3.客户）shop/dataStatistics/customer");
    }
    /**
     * 库存统计
     */
    public void getReserve(int shopId, String starttime, String endtime, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/reserve"));
        // Same optional time range as showCustomer, for the reserve statistics.
        requestParams.addParameter("shopId",shopId);
        if (!TextUtils.isEmpty(starttime)){
            requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            requestParams.addParameter("endTime",endtime);
        }
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"数据魔方（3.库存）shop/dataStatistics/reserve");
    }
    /**
     * 确认到店接口
     */
    public void confirmTheShop(String serviceOrderId, String userId, String signImgUrl, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/service/confirmTheShop"));
        // The order id, the user id and the uploaded signature image URL all come from the caller.
        requestParams.addParameter("serviceOrderId",serviceOrderId);
        requestParams.addParameter("userId",userId);
        requestParams.addParameter("signImgUrl",signImgUrl);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"确认到店shop/service/confirmTheShop");
    }
    /**
     * 打赏余额
     */
    public void getMyBalance(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/reward/myBalance"));
        // Only the account id is sent, as shopUserId.
        requestParams.addParameter("shopUserId",  AuthManager.geteAuth().getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"打赏余额shop/reward/myBalance");
    }
    /**
     * 我的营业
     */
    public void getDataStatics(int shopId,DataCallBack dataCallBack,  String starttime, String endtime,int requestCode){
        // In this parameter order, dataCallBack comes before the two time strings, and the same
        // order is used by the three list methods below. Paging is fixed at page 1, size 100.
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/business"));
        requestParams.addParameter("shopId",shopId);
        if (!TextUtils.isEmpty(starttime)){
            requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            requestParams.addParameter("endTime",endtime);
        }
        requestParams.addParameter("pageNumber", 1);
        requestParams.addParameter("pageSize",100);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"数据统计---营业额shop/dataStatistics/business");
    }
    /**
     * 支出列表
     * @param requestCode
     */
    public void getZhichuList(int pageNumber,DataCallBack dataCallBack,  String starttime, String endtime,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/zhichuList"));
        // The time range is optional, with the same skipping of empty values as above.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        if (!TextUtils.isEmpty(starttime)){
            requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            requestParams.addParameter("endTime",endtime);
        }
        // Pages of 100. shopId comes from the logged-in account, not from an argument.
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize",100);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"支出列表shop/dataStatistics/zhichuList");
    }
    /**
     * 项目列表
     * @param requestCode
     */
    public void getProjectList(int pageNumber,DataCallBack dataCallBack,  String starttime, String endtime,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/projectList"));
        // Follows the same optional time range as getZhichuList.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        if (!TextUtils.isEmpty(starttime)){
            requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            requestParams.addParameter("endTime",endtime);
        }
        // Pages of 100 project rows, with shopId taken from the logged-in account.
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize",100);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"项目列表shop/dataStatistics/projectList");
    }
    /**
     * 服务列表
     * @param requestCode
     */
    public void getServiceList(int pageNumber,DataCallBack dataCallBack,  String starttime, String endtime,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/serviceList"));
        // Same optional time range again, for the service list.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        if (!TextUtils.isEmpty(starttime)){
            requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            requestParams.addParameter("endTime",endtime);
        }
        // Pages of 100 service rows, with shopId taken from the logged-in account.
        requestParams.addParameter("pageNumber", pageNumber);
        requestParams.addParameter("pageSize",100);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"4.服务列表shop/dataStatistics/serviceList");
    }
    /**
     * 数据统计单个项目/服务的详情
     */
    public void getTongJiDetail(String id,String type,String starttime, String endtime,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/detail"));
        // The id is always sent, and the time range only when each end is non-empty.
        requestParams.addParameter("id",id);
        if (!TextUtils.isEmpty(starttime)){
            requestParams.addParameter("startTime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            requestParams.addParameter("endTime",endtime);
        }
        // A type of "0" sends type=SERVICE and "1" sends type=PROJECT. Any other value leaves the
        // type key out entirely, and a null type throws NullPointerException before the request is
        // sent.
        switch (type){
            case "0":
                requestParams.addParameter("type","SERVICE");
                break;
            case "1":
                requestParams.addParameter("type","PROJECT");
                break;
        }

        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"单个项目/服务的详情shop/dataStatistics/detail");
    }
    /**
     * 客户美容测试类型列表
     * @param requestCode
     */
    public void getBeautyType(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/beautyType"));
        // Test types are listed for the stored shop id.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"4.客户美容测试类型列表shop/beautyType");
    }
    /**
     * 保存用户的历史得分
     * @param clientId
     * @param testTypeId
     * @param mAnswers
     * @param totalScore
     * @param requestCode
     */
    public void saveBeautyHistoryScore(String clientId,String testTypeId,String mAnswers,String totalScore,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/beautyTest/save"));
        // mAnswers is sent as choice and totalScore as score, both as strings the caller has
        // already prepared.
        requestParams.addParameter("userId",clientId);
        requestParams.addParameter("typeId",testTypeId);
        requestParams.addParameter("choice",mAnswers);
        requestParams.addParameter("score",totalScore);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"保存客户历史得分shop/beautyTest/save");
    }
    /**
     * 客户某种类型测试下的所有测试题目
     */
    public void getBeautyTitle(String keyWord,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/beautyTitle"));
        // keyWord is sent as id, the test type whose questions are requested.
        requestParams.addParameter("id",keyWord);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"客户某种类型测试下的所有测试题目shop/beautyTitle");
    }
    /**
     * 客户美容测试历史得分
     */
    public void getBeautyTestList(String keyWord,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/beautyTest"));
        // keyWord is again sent as id.
        requestParams.addParameter("id",keyWord);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"客户美容测试历史得分列表shop/beautyTest");
    }
    /**
     * 员工编辑回显
     */
    public void shopOwnerToEdit(String shopUserId,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/toEdit"));
        requestParams.addParameter("shopUserId",shopUserId);
        // Sent as GET with shopUserId, and it loads data to fill the edit form.
        HandleResponseService.init(context).get(requestParams,dataCallBack,requestCode,"员工编辑回显");
    }
    /**
     * 员工编辑保存
     */
    public void shopOwnerSaveEdit(String portrait, String name, int sex, int pasitionId, String phoneNumber,String recordMsg,String id, DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/saveEdit"));
        // The position key is spelled pasitionId here, while addStaff sends positionId. The record
        // id goes as id, and no account value is added.
        requestParams.addParameter("portrait",portrait);
        requestParams.addParameter("fullName",name);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("pasitionId",pasitionId);
        requestParams.addParameter("phone",phoneNumber);
        requestParams.addParameter("note",recordMsg);
        requestParams.addParameter("id",id);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"员工编辑保存");
    }
    /**
     * 未读
     */
    public void getMessageCount(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("sys/message/getMessageCount"));
        requestParams.addParameter("type",1);
        // Reads the id through AuthManager.getId() instead of geteAuth().getId(), and type is
        // fixed at 1.
        requestParams.addParameter("id",AuthManager.getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * 共享平台
     */
    public void updatePingtai(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("sys/message/updatePingtai"));
        // Also uses AuthManager.getId(), sent as userId.
        requestParams.addParameter("userId",AuthManager.getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * 养生详情
     */
    public void cultureDetail(int id,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("sys/health/culture/detail"));
        // Fetches one article by its int id.
        requestParams.addParameter("id",id);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * 资源选择
     */
    public void getResouceList(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/shopOwner/getResouceList"));
        // A GET with no parameters.
        HandleResponseService.init(context,false).get(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * 员工评价列表
     */
    public void serviceEvaluteList(int id,int pageNumber,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/toShopUserEvaluate/myList"));
        // The id argument is sent as shopUserId, with pages of 10.
        requestParams.addParameter("shopUserId",id);
        requestParams.addParameter("pageNumber",pageNumber);
        requestParams.addParameter("pageSize",10);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * Posts to the same path as serviceEvaluteList but sends only the stored shopId, with no
     * paging.
     */
    public void pastDue(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/toShopUserEvaluate/myList"));
        requestParams.addParameter("shopId", AuthManager.geteAuth().getShop_id());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * 团队订单详情
     */
    public void getNumber(int orderId,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/stockOrder/getNumber"));
        // Asks for one stock order by orderId.
        requestParams.addParameter("orderId",orderId);
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * A GET with no parameters attached.
     */
    public void getTixianMoney(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/getTixianMoney"));
        HandleResponseService.init(context,false).get(requestParams,dataCallBack,requestCode,"统计用户未读消息条数");
    }
    /**
     * Sends only the stored shop id.
     */
    public void shopIsUsed(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("business/user/shopIsUsed"));
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"");
    }
     /**
      * 商家工作台
      */
    public void shopType(DataCallBack dataCallBack,int requestCode){
        // Sends the account id from AuthManager.getId() as userId.
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("business/user/shopList"));
        requestParams.addParameter("userId",AuthManager.getId());
        HandleResponseService.init(context,false).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 进货详情
     */
    public void jinhuoDetail(int pageNumber,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/jinhuoDetail"));
        // Pages of 10 for the stored shop id.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("pageNumber",pageNumber);
        requestParams.addParameter("pageSize",10);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 销量详情
     */
    public void xiaoliangDetail(int pageNumber,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/dataStatistics/xiaoliangDetail"));
        // Same shape as jinhuoDetail, for the sales detail path.
        requestParams.addParameter("shopId",AuthManager.geteAuth().getShop_id());
        requestParams.addParameter("pageNumber",pageNumber);
        requestParams.addParameter("pageSize",10);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 提交订单，请求体为 JSON
     */
    public void orderCommit(String body,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("wx/server/order/commit"));
        // No form parameters are added. The caller's string becomes the whole request body, and
        // setAsJsonContent(true) marks it as JSON.
        requestParams.setBodyContent(body);
        requestParams.setAsJsonContent(true);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * 会员卡列表
     */
    public void getCardList(int id,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("wx/vip/card/list"));
        // The int id is sent under the key uid.
        requestParams.addParameter("uid",id);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * Sends only type=1 to shop/user/getDetail, and no account value is attached.
     */
    public void update(DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/getDetail"));
        requestParams.addParameter("type",1);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * The test type id goes as typeId and the score as score, both strings.
     */
    public void beautyType(String id,String totalScore,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/beautyType/getShow"));
        requestParams.addParameter("typeId",id);
        requestParams.addParameter("score",totalScore);
        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }
    /**
     * balance is sent as money, and both the client and shop ids come from the caller rather than
     * the account.
     */
    public void saveBalance(String clientId, String shopId, String balance,DataCallBack dataCallBack,int requestCode){
        RequestParams requestParams = new RequestParams(BaseApi.getOuterAbsoluteUrl("shop/user/saveBalance"));
        requestParams.addParameter("userId",clientId);
        requestParams.addParameter("shopId",shopId);
        requestParams.addParameter("money",balance);

        HandleResponseService.init(context).post(requestParams,dataCallBack,requestCode,"");
    }




}
