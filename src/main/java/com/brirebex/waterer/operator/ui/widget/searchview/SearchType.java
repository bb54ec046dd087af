package com.brirebex.waterer.operator.ui.widget.searchview;

/**
 * 搜索对象，决定扫码结果如何取出编号
 */
public enum SearchType {
    /** 饮水机：二维码最后一段，去掉 _出水口 */
    DEVICE,
    /** 售卡机：二维码最后一段 */
    VENDING_CARD,
    /** 售货机：二维码最后一段 */
    VENDOR
}
