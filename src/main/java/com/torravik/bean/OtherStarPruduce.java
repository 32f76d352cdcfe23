package com.torravik.bean;

/**
 * 相似好货的一项(goodsOtherItemUrl): the same id, name and thumb as MitoGoods.
 */
public class OtherStarPruduce extends MitoGoods {
}
