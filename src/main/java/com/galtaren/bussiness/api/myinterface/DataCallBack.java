/*
 * Receives a request's data or error message, tagged by order, plus a finish signal.
 */
package com.galtaren.bussiness.api.myinterface;

public interface DataCallBack<T> {
	void dataBack(T t, int order);

	void errorBack(String message, int order);

	void finishBack();

	void solve(String message);
}
