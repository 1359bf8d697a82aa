/*
 * Keeps the signed-in Auth as a fastjson string in the SharedPreferences file named by
 * R.string.sp_setting, under the key in keys, and mirrors the last value read or written in mAuth.
 * Readers always re-parse the stored string, so geteAuth and getId return a value only after
 * cacheAuth has run, and destroy blanks the entry so later reads get null.
 */
package com.galtaren.bussiness.api.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.MyAppLication;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.util.MyUtils;

public class AuthManager {
	private static final String keys = "auth_info";
	private static Auth mAuth = new Auth();

	public static void destroy(Context mContext) throws Exception {
		mAuth = new Auth();
		MyUtils.saveSp(mContext, mContext.getString(R.string.sp_setting), keys, "");
	}

	public static Auth geteAuth() {
		return geteAuth(MyAppLication.getInstance());
	}

	public static Auth geteAuth(Context mContext) {
		return getCacheAuth(mContext);
	}

	/**
	 * Returns 0 when nothing is stored, the stored text fails to parse, or the id is 0; each
	 * geteAuth call here re-reads and re-parses preferences.
	 */
	public static int getId(Context mContext) {
		return geteAuth(mContext) != null && geteAuth(mContext).getId() != 0 ? geteAuth(mContext).getId() : 0;
	}

	public static int getId() {
		return getId(MyAppLication.getInstance());
	}

	/**
	 * SharedPreferences 取出缓存的请求的token
	 *
	 * @param mContext
	 * @return
	 */
	private static Auth getCacheAuth(Context mContext) {
		Auth auth = null;
		try {
			String authCache = MyUtils.getSp(mContext, mContext.getString(R.string.sp_setting), keys);

			// An empty entry, as left by destroy, returns null and leaves mAuth unchanged.
			if (!TextUtils.isEmpty(authCache)) {
				auth = JSONObject.parseObject(authCache, Auth.class);

				mAuth = auth;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return auth;
	}

	/**
	 * SharedPreferences缓存位置 缓存请求的token
	 *
	 * @param mContext
	 * @param auth
	 */
	public static void cacheAuth(Context mContext, Auth auth) {
		synchronized (mAuth) {
			mAuth = auth;
		}

		MyUtils.saveSp(mContext, mContext.getString(R.string.sp_setting), keys, JSONObject.toJSONString(auth));
	}

}
