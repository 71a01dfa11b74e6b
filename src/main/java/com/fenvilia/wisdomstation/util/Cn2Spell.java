package com.fenvilia.wisdomstation.util;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Chinese to its pinyin spelling.
 */
public class Cn2Spell {
    private static final Cn2Spell instance = new Cn2Spell();

    public static Cn2Spell getInstance() {
        return instance;
    }

    /** "武汉" -> "wuhan". */
    public String getSelling(String chs) {
        return chs == null ? "" : Pinyin.toPinyin(chs, "").toLowerCase();
    }
}
