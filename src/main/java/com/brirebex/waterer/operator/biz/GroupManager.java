/*
 * Keeps the group list fetched from the server and opens the group picker. loadGroupList fetches
 * through the first HttpManager and stores the result via cacheGroupList before handing it on, so
 * getGroupList reflects the latest successful load. showGroupPicker builds a GroupListPop2 and
 * passes the caller's callback to it.
 */
package com.brirebex.waterer.operator.biz;

import android.content.Context;

import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.http.UrlConstants;
import com.brirebex.waterer.operator.model.group.Group;
import com.brirebex.waterer.operator.ui.pop.GroupListPop2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 分组缓存与分组选择
 */
public class GroupManager {

    private static GroupManager instance;

    /**
     * Starts empty and is only ever replaced by a non-null list, so getGroupList never returns
     * null.
     */
    private List<Group> groupList = new ArrayList<>();

    public static GroupManager getInstance() {
        if (instance == null) instance = new GroupManager();
        return instance;
    }

    /** 缓存的分组，不为 null */
    public List<Group> getGroupList() {
        return groupList;
    }

    /** 换成新列表：拿着旧列表的适配器 setNewInstance 时才会刷新 */
    public void cacheGroupList(List<Group> list) {
        // A null list is cached as an empty one.
        groupList = list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    /** 加载分组列表，缓存后再回调 */
    public void loadGroupList(RequestCallback<List<Group>> callback) {
        HttpManager.getInstance().get(UrlConstants.GROUP_LIST, null, new RequestCallback<List<Group>>() {
            @Override
            public void onSuccess(List<Group> result) {
                cacheGroupList(result);
                // The caller gets the raw result, which may be null even though the cache then
                // holds an empty list.
                callback.onSuccess(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                // On failure the cache keeps its previous contents.
                callback.onFail(code, result);
            }
        });
    }

    public void showGroupPicker(Context context, int selectedId, Function1<Group, Unit> callback) {
        // Same as the four-argument form, with the "no limit" entry left out.
        showGroupPicker(context, selectedId, false, callback);
    }

    /** 选择分组，containNoLimit 时可选“不限”(id 为 -1) */
    public void showGroupPicker(Context context, int selectedId, boolean containNoLimit, Function1<Group, Unit> callback) {
        GroupListPop2 pop = new GroupListPop2(context);
        pop.setContainNoLimit(containNoLimit);
        pop.setSelectGroupCallback(callback);
        pop.showPopupWindow();
    }
}
