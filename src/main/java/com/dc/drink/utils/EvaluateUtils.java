/*
 * Builds new lists of photo slots for the evaluate form: getBoxPics gives eight slots, and
 * getBottlePics appends two more to such a list, for ten.
 */
package com.dc.drink.utils;

import com.dc.drink.R;
import com.dc.drink.model.UpdataPic;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo slots of the evaluate form. Each parameter is the form key of the photo and matches a
 * picture field of EvaluateDetail.
 */
public class EvaluateUtils {

    public static List<UpdataPic> getBottlePics() {
        // Starts from a new box list, so adding here never changes another caller's list; the
        // bottle slots are the eight box slots followed by label and weight.
        List<UpdataPic> pics = getBoxPics();
        pics.add(new UpdataPic("酒标", R.mipmap.ic_pic_qpdt, "pic_brand"));
        pics.add(new UpdataPic("称重", R.mipmap.ic_pic_qpdt, "pic_weight"));
        return pics;
    }

    public static List<UpdataPic> getBoxPics() {
        // A new list on each call, so callers may add or remove slots freely; every slot uses the
        // same placeholder icon.
        List<UpdataPic> pics = new ArrayList<>();
        pics.add(new UpdataPic("全貌", R.mipmap.ic_pic_qpdt, "pic_whole"));
        pics.add(new UpdataPic("正面", R.mipmap.ic_pic_qpdt, "pic_front"));
        pics.add(new UpdataPic("背面", R.mipmap.ic_pic_qpdt, "pic_back"));
        pics.add(new UpdataPic("左侧", R.mipmap.ic_pic_qpdt, "pic_left"));
        pics.add(new UpdataPic("右侧", R.mipmap.ic_pic_qpdt, "pic_right"));
        pics.add(new UpdataPic("顶部", R.mipmap.ic_pic_qpdt, "pic_top"));
        pics.add(new UpdataPic("底部", R.mipmap.ic_pic_qpdt, "pic_bottom"));
        pics.add(new UpdataPic("防伪码", R.mipmap.ic_pic_qpdt, "pic_code"));
        return pics;
    }
}
