package com.galtaren.bussiness.adapter;

/**
 * 店长任务管理
 */
public class DianZhangTaskManageAdapter{
}
