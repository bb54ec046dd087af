/*
 * Generic mutable holder for one page of results: list holds the items, and total is a separate
 * int that nothing here ties to the size of list.
 */
package com.brirebex.waterer.operator.model;

import java.util.List;

/**
 * 分页结果
 */
public class Page<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
