/*
 * Builds fixed, in-memory catalogues for the app: photo specs as Card objects in two lists, colour
 * swatches, background colour resource ids, beauty options and two sets of image tiles. Every
 * getter follows one pattern: the first call fills a private static list with hard-coded entries
 * and stores it, and each later call returns that same stored list without rebuilding it. The
 * lists share no data, so the getters can be called in any order. Because the stored list itself
 * is handed out, a change a caller makes to the list or to an item in it is seen by every later
 * caller.
 */
package com.fenvovo.base.common;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.BeautyEntity;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.entitys.ColorBgEntity;
import com.fenvovo.base.entitys.ColorEntity;
import com.fenvovo.base.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and only the getters read or write the fields, so callers use the class
 * name directly and never need an instance.
 */
public class CardDataProvider {

    /**
     * Cache for getListThree. It is null until the first call builds it, and nothing in this class
     * sets it back to null afterwards, so it then always holds the same 19-entry list.
     */
    private static List<Card> listThree;
    /**
     * Cache for getListHomeSpec, holding 52 Cards once the first call has filled it.
     */
    private static List<Card> listHomeSpec;
    /**
     * Cache for getColorData, holding 18 swatches after the first call.
     */
    private static List<ColorEntity> colorEntityList;

    /**
     * Cache for getColorBgData, holding 11 entries after the first call.
     */
    private static List<ColorBgEntity> colorBgList;
    /**
     * Cache for getBeautyData, holding 6 entries after the first call.
     */
    private static List<BeautyEntity> beautyEntityList;
    /**
     * Cache for getKaTongData, holding 6 tiles after the first call.
     */
    private static List<ImageEntity> kaTongList;
    /**
     * Cache for getFengGeData, holding 11 tiles after the first call.
     */
    private static List<ImageEntity> fengGeList;

    /**
     * Returns a spec list in which each Card gets a name, an id, a W/H pair and a wPx/hPx pair.
     * The entries are appended in the order written below, and that order is the list order
     * callers see. The setters run only on the first call; later calls return the cached object at
     * once.
     */
    public static List<Card> getListThree() {
        // A non-null field means an earlier call already built the list, so the same object comes
        // back and none of the Card setters below run again.
        if (listThree != null) {
            return listThree;
        }

        // The field is assigned before any entry is added, and the final return hands back this
        // same object, so the cache and the result are always one list.
        listThree = new ArrayList<>();
        // The two size pairs are set separately and are not scaled from each other. Here wPx:hPx
        // is 354:472, exactly 3:4, while W:H is 33:48, about 0.69. Code that needs an aspect ratio
        // gets a different value depending on which pair it reads.
        Card card1 = new Card();
        card1.setName("港澳通行证");
        card1.setId(75);
        card1.setW(33);
        card1.setH(48);
        card1.setwPx(354);
        card1.sethPx(472);
        // Each add appends at the end, so card1 is index 0 and every later block takes the next
        // index.
        listThree.add(card1);

        Card card2 = new Card();
        card2.setName("入台证");
        card2.setId(81);
        card2.setW(33);
        card2.setH(45);
        card2.setwPx(413);
        card2.sethPx(531);
        listThree.add(card2);

        Card card3 = new Card();
        card3.setName("入金证");
        card3.setId(96);
        card3.setW(33);
        card3.setH(45);
        card3.setwPx(354);
        card3.sethPx(472);
        listThree.add(card3);

        // W equals H and wPx equals hPx, so this spec is square. For example, 600 / 51 gives about
        // 11.76 pixels per W unit.
        Card card4 = new Card();
        card4.setName("美国签证");
        card4.setId(7);
        card4.setW(51);
        card4.setH(51);
        card4.setwPx(600);
        card4.sethPx(600);
        listThree.add(card4);

        Card card5 = new Card();
        card5.setName("日本签证");
        card5.setId(8);
        card5.setW(45);
        card5.setH(45);
        card5.setwPx(531);
        card5.sethPx(531);
        listThree.add(card5);

        Card card6 = new Card();
        card6.setName("越南签证");
        card6.setId(9);
        card6.setW(40);
        card6.setH(60);
        card6.setwPx(413);
        card6.sethPx(531);
        listThree.add(card6);

        // Ids are not unique within this list: 81 is set both here and on card2. An entry is
        // therefore told apart by its position, not by getId alone.
        Card card7 = new Card();
        card7.setName("入台证");
        card7.setId(81);
        card7.setW(33);
        card7.setH(45);
        card7.setwPx(413);
        card7.sethPx(531);
        listThree.add(card7);

        Card card8 = new Card();
        card8.setName("海外申请护照在线预约照片");
        card8.setId(38);
        card8.setW(33);
        card8.setH(48);
        card8.setwPx(390);
        card8.sethPx(567);
        listThree.add(card8);
        Card card9 = new Card();
        card9.setName("世界通用签证");
        card9.setId(74);
        card9.setW(35);
        card9.setH(45);
        card9.setwPx(420);
        card9.sethPx(540);
        listThree.add(card9);
        Card card10 = new Card();
        card10.setName("泰国签证");
        card10.setId(77);
        card10.setW(35);
        card10.setH(45);
        card10.setwPx(413);
        card10.sethPx(531);
        listThree.add(card10);
        // Square like card4, but at 591 pixels a side for the same W/H of 51, so equal W/H values
        // do not imply equal pixel sizes.
        Card card11 = new Card();
        card11.setName("印度签证");
        card11.setId(78);
        card11.setW(51);
        card11.setH(51);
        card11.setwPx(591);
        card11.sethPx(591);
        listThree.add(card11);
        Card card12 = new Card();
        card12.setName("以色列签证");
        card12.setId(79);
        card12.setW(51);
        card12.setH(51);
        card12.setwPx(591);
        card12.sethPx(591);
        listThree.add(card12);
        Card card13 = new Card();
        card13.setName("签证采集");
        card13.setId(80);
        card13.setW(30);
        card13.setH(40);
        card13.setwPx(354);
        card13.sethPx(472);
        listThree.add(card13);
        Card card14 = new Card();
        card14.setName("马来西亚签证");
        card14.setId(82);
        card14.setW(35);
        card14.setH(45);
        card14.setwPx(413);
        card14.sethPx(531);
        listThree.add(card14);
        // This is the largest entry in this list: 900 by 1200 pixels, again 3:4, for a W/H of 76
        // by 102.
        Card card15 = new Card();
        card15.setName("新西兰签证");
        card15.setId(83);
        card15.setW(76);
        card15.setH(102);
        card15.setwPx(900);
        card15.sethPx(1200);
        listThree.add(card15);
        Card card16 = new Card();
        card16.setName("意大利签证");
        card16.setId(84);
        card16.setW(35);
        card16.setH(40);
        card16.setwPx(413);
        card16.sethPx(472);
        listThree.add(card16);
        // Another square entry, 40 by 40 for W/H and 472 by 472 pixels, about 11.8 pixels per
        // unit.
        Card card17 = new Card();
        card17.setName("阿根廷签证");
        card17.setId(85);
        card17.setW(40);
        card17.setH(40);
        card17.setwPx(472);
        card17.sethPx(472);
        listThree.add(card17);
        Card card18 = new Card();
        card18.setName("巴西、冰岛签证");
        card18.setId(86);
        card18.setW(40);
        card18.setH(50);
        card18.setwPx(472);
        card18.sethPx(590);
        listThree.add(card18);
        Card card19 = new Card();
        card19.setName("肯尼亚签证");
        card19.setId(87);
        card19.setW(50);
        card19.setH(50);
        card19.setwPx(591);
        card19.sethPx(591);
        // This is the last add, so it lands at index 18 and the list ends with 19 entries.
        listThree.add(card19);

        // The stored list itself is returned, not a copy, so removing or editing an entry changes
        // what every later call returns.
        return listThree;
    }

    /**
     * Returns the main spec list of 52 Cards, built once and cached like getListThree. Neither id
     * nor name is a key here: ids 5, 16, 19, 39 and 75 each occur twice, and some names occur two
     * or three times with different sizes. An entry is identified only by its list position.
     */
    public static List<Card> getListHomeSpec() {
        // The early return skips all 52 blocks below once the list exists.
        if (listHomeSpec != null) {
            return listHomeSpec;
        }

        // The list is stored in the field before it is filled; the final return gives back this
        // same object.
        listHomeSpec = new ArrayList<>();
        // Pixels and W/H scale evenly here: 295 / 25 and 413 / 35 both give 11.8 pixels per unit.
        // Several later entries come close to that factor, for example erCun with 413 / 35 = 11.8
        // and 579 / 49 ≈ 11.82.
        Card yiCun = new Card();
        yiCun.setName("一寸");
        yiCun.setId(1);
        yiCun.setW(25);
        yiCun.setH(35);
        yiCun.setwPx(295);
        yiCun.sethPx(413);
        listHomeSpec.add(yiCun);
        Card erCun = new Card();
        erCun.setName("二寸");
        erCun.setId(5);
        erCun.setW(35);
        erCun.setH(49);
        erCun.setwPx(413);
        erCun.sethPx(579);
        listHomeSpec.add(erCun);
        Card xiaoYiCun = new Card();
        xiaoYiCun.setName("小一寸");
        xiaoYiCun.setId(16);
        xiaoYiCun.setW(22);
        xiaoYiCun.setH(32);
        xiaoYiCun.setwPx(260);
        xiaoYiCun.sethPx(378);
        listHomeSpec.add(xiaoYiCun);
        // Shares id 5 with erCun, while the sizes differ: 35 by 45 and 413 by 531 here, against 35
        // by 49 and 413 by 579. A lookup by id alone cannot tell these two apart.
        Card xiaoErCun = new Card();
        xiaoErCun.setName("小二寸");
        xiaoErCun.setId(5);
        xiaoErCun.setW(35);
        xiaoErCun.setH(45);
        xiaoErCun.setwPx(413);
        xiaoErCun.sethPx(531);
        listHomeSpec.add(xiaoErCun);
        Card sanCun = new Card();
        sanCun.setName("三寸");
        sanCun.setId(19);
        sanCun.setW(54);
        sanCun.setH(84);
        sanCun.setwPx(649);
        sanCun.sethPx(991);
        listHomeSpec.add(sanCun);
        // Same W/H as the 76 by 102 entry in getListThree, with a pixel size of 898 by 1205 rather
        // than 900 by 1200.
        Card siCun = new Card();
        siCun.setName("四寸");
        siCun.setId(20);
        siCun.setW(76);
        siCun.setH(102);
        siCun.setwPx(898);
        siCun.sethPx(1205);
        listHomeSpec.add(siCun);
        // Shares id 19 with sanCun, two entries earlier, although every size differs.
        Card wuCun = new Card();
        wuCun.setName("五寸");
        wuCun.setId(19);
        wuCun.setW(89);
        wuCun.setH(127);
        wuCun.setwPx(1050);
        wuCun.sethPx(1499);
        listHomeSpec.add(wuCun);
        Card jieHunZhao = new Card();
        jieHunZhao.setName("结婚照");
        jieHunZhao.setId(6);
        jieHunZhao.setW(35);
        jieHunZhao.setH(53);
        jieHunZhao.setwPx(413);
        jieHunZhao.sethPx(626);
        listHomeSpec.add(jieHunZhao);
        // Same id, 16, and the same four sizes as xiaoYiCun; only the name differs.
        Card jiaShiZheng = new Card();
        jiaShiZheng.setName("驾驶证");
        jiaShiZheng.setId(16);
        jiaShiZheng.setW(22);
        jiaShiZheng.setH(32);
        jiaShiZheng.setwPx(260);
        jiaShiZheng.sethPx(378);
        listHomeSpec.add(jiaShiZheng);
        Card shenFenZheng = new Card();
        shenFenZheng.setName("身份证");
        shenFenZheng.setId(10);
        shenFenZheng.setW(26);
        shenFenZheng.setH(32);
        shenFenZheng.setwPx(358);
        shenFenZheng.sethPx(441);
        listHomeSpec.add(shenFenZheng);
        Card sheBaoZheng = new Card();
        sheBaoZheng.setName("社保证");
        sheBaoZheng.setId(101);
        sheBaoZheng.setW(26);
        sheBaoZheng.setH(32);
        sheBaoZheng.setwPx(358);
        sheBaoZheng.sethPx(441);
        listHomeSpec.add(sheBaoZheng);
        // The pixel setters come before W and H here. The entry ends with W 26, H 32, wPx 358 and
        // hPx 411, the same W/H as shenFenZheng but with 411 rather than 441 pixels of height.
        Card yiBaoZheng = new Card();
        yiBaoZheng.setName("医保证");
        yiBaoZheng.setId(24);
        yiBaoZheng.setwPx(358);
        yiBaoZheng.sethPx(411);
        yiBaoZheng.setW(26);
        yiBaoZheng.setH(32);
        listHomeSpec.add(yiBaoZheng);
        Card jianZaoShi = new Card();
        jianZaoShi.setName("一级建造师证");
        jianZaoShi.setId(30);
        jianZaoShi.setW(25);
        jianZaoShi.setH(35);
        jianZaoShi.setwPx(295);
        jianZaoShi.sethPx(413);
        listHomeSpec.add(jianZaoShi);
        Card daoYouZheng = new Card();
        daoYouZheng.setName("导游证");
        daoYouZheng.setId(14);
        daoYouZheng.setW(23);
        daoYouZheng.setH(33);
        daoYouZheng.setwPx(413);
        daoYouZheng.sethPx(526);
        listHomeSpec.add(daoYouZheng);
        Card jiaoShiZiGe = new Card();
        jiaoShiZiGe.setName("教师资格证");
        jiaoShiZiGe.setId(15);
        jiaoShiZiGe.setW(25);
        jiaoShiZiGe.setH(35);
        jiaoShiZiGe.setwPx(295);
        jiaoShiZiGe.sethPx(413);
        listHomeSpec.add(jiaoShiZiGe);
        Card zhiYeShouYi = new Card();
        zhiYeShouYi.setName("职业兽医资格证");
        zhiYeShouYi.setId(31);
        zhiYeShouYi.setW(20);
        zhiYeShouYi.setH(29);
        zhiYeShouYi.setwPx(230);
        zhiYeShouYi.sethPx(334);
        listHomeSpec.add(zhiYeShouYi);
        Card dianZiZhaoPian = new Card();
        dianZiZhaoPian.setName("电子护照人像照片");
        dianZiZhaoPian.setId(37);
        dianZiZhaoPian.setW(33);
        dianZiZhaoPian.setH(48);
        dianZiZhaoPian.setwPx(390);
        dianZiZhaoPian.sethPx(567);
        listHomeSpec.add(dianZiZhaoPian);
        Card kuaiJiZiGe = new Card();
        kuaiJiZiGe.setName("会计从业资格证");
        kuaiJiZiGe.setId(39);
        kuaiJiZiGe.setW(25);
        kuaiJiZiGe.setH(35);
        kuaiJiZiGe.setwPx(295);
        kuaiJiZiGe.sethPx(413);
        listHomeSpec.add(kuaiJiZiGe);
        Card zhiYaoShiYiCun = new Card();
        zhiYaoShiYiCun.setName("执业药师(一寸)");
        zhiYaoShiYiCun.setId(60);
        zhiYaoShiYiCun.setW(25);
        zhiYaoShiYiCun.setH(35);
        zhiYaoShiYiCun.setwPx(295);
        zhiYaoShiYiCun.sethPx(413);
        listHomeSpec.add(zhiYaoShiYiCun);
        // Uses id 39, the same as kuaiJiZiGe, with the sizes of erCun.
        Card zhiYaoShiErCun = new Card();
        zhiYaoShiErCun.setName("执业药师(二寸)");
        zhiYaoShiErCun.setId(39);
        zhiYaoShiErCun.setW(35);
        zhiYaoShiErCun.setH(49);
        zhiYaoShiErCun.setwPx(413);
        zhiYaoShiErCun.sethPx(579);
        listHomeSpec.add(zhiYaoShiErCun);
        Card zhiFaZheng = new Card();
        zhiFaZheng.setName("执法证");
        zhiFaZheng.setId(26);
        zhiFaZheng.setW(26);
        zhiFaZheng.setH(32);
        zhiFaZheng.setwPx(358);
        zhiFaZheng.sethPx(441);
        listHomeSpec.add(zhiFaZheng);
        Card zhiYeYiShiBaoMing = new Card();
        zhiYeYiShiBaoMing.setName("执业医师资格报名");
        zhiYeYiShiBaoMing.setId(62);
        zhiYeYiShiBaoMing.setW(35);
        zhiYeYiShiBaoMing.setH(45);
        zhiYeYiShiBaoMing.setwPx(413);
        zhiYeYiShiBaoMing.sethPx(531);
        listHomeSpec.add(zhiYeYiShiBaoMing);
        Card baoXianRenZheng = new Card();
        baoXianRenZheng.setName("保险职业认证");
        baoXianRenZheng.setId(109);
        baoXianRenZheng.setW(18);
        baoXianRenZheng.setH(31);
        baoXianRenZheng.setwPx(210);
        baoXianRenZheng.sethPx(370);
        listHomeSpec.add(baoXianRenZheng);
        // The height setter runs before the width here. The values end as wPx 220 and hPx 353
        // against a W/H of 15 by 19.
        Card zhuCeKuaiJi = new Card();
        zhuCeKuaiJi.setName("注册会计师证");
        zhuCeKuaiJi.setId(110);
        zhuCeKuaiJi.setW(15);
        zhuCeKuaiJi.setH(19);
        zhuCeKuaiJi.sethPx(353);
        zhuCeKuaiJi.setwPx(220);
        listHomeSpec.add(zhuCeKuaiJi);
        Card shiYeDanWei = new Card();
        shiYeDanWei.setName("事业单位招聘");
        shiYeDanWei.setId(112);
        shiYeDanWei.setW(10);
        shiYeDanWei.setH(13);
        shiYeDanWei.setwPx(114);
        shiYeDanWei.sethPx(156);
        listHomeSpec.add(shiYeDanWei);
        Card banShenZhaoPian = new Card();
        banShenZhaoPian.setName("半身职业照");
        banShenZhaoPian.setId(114);
        banShenZhaoPian.setW(28);
        banShenZhaoPian.setH(40);
        banShenZhaoPian.setwPx(413);
        banShenZhaoPian.sethPx(531);
        listHomeSpec.add(banShenZhaoPian);
        // Same W/H as yiCun, 25 by 35, but 1000 by 1400 pixels, which is 40 pixels per unit
        // instead of 11.8. So a pixel size cannot be computed from W and H with one fixed factor.
        Card gaoQingZhengJian = new Card();
        gaoQingZhengJian.setName("高清证件照");
        gaoQingZhengJian.setId(116);
        gaoQingZhengJian.setW(25);
        gaoQingZhengJian.setH(35);
        gaoQingZhengJian.setwPx(1000);
        gaoQingZhengJian.sethPx(1400);
        listHomeSpec.add(gaoQingZhengJian);
        // The first of three entries with this name, at ids 35, 33 and 115, with pixel sizes of
        // 294 by 413, 360 by 480 and 480 by 640. Only position and id tell them apart.
        Card chengRenZiKao = new Card();
        chengRenZiKao.setName("成人自考");
        chengRenZiKao.setId(35);
        chengRenZiKao.setwPx(294);
        chengRenZiKao.sethPx(413);
        chengRenZiKao.setW(25);
        chengRenZiKao.setH(35);
        listHomeSpec.add(chengRenZiKao);
        Card gongWuYuanKaoShi = new Card();
        gongWuYuanKaoShi.setName("公务员考试");
        gongWuYuanKaoShi.setId(36);
        gongWuYuanKaoShi.setW(35);
        gongWuYuanKaoShi.setH(45);
        gongWuYuanKaoShi.setwPx(413);
        gongWuYuanKaoShi.sethPx(531);
        listHomeSpec.add(gongWuYuanKaoShi);
        Card guoKaoErCun = new Card();
        guoKaoErCun.setName("国考（二寸）");
        guoKaoErCun.setId(22);
        guoKaoErCun.setW(35);
        guoKaoErCun.setH(45);
        guoKaoErCun.setwPx(413);
        guoKaoErCun.sethPx(531);
        listHomeSpec.add(guoKaoErCun);
        // Id 75 is also used later by hongKongMacauPass, and in getListThree by its first entry.
        Card guoJiaSiFa = new Card();
        guoJiaSiFa.setName("国家司法考试");
        guoJiaSiFa.setId(75);
        guoJiaSiFa.setW(35);
        guoJiaSiFa.setH(53);
        guoJiaSiFa.setwPx(413);
        guoJiaSiFa.sethPx(626);
        listHomeSpec.add(guoJiaSiFa);
        Card chengRenZiKao2 = new Card();
        chengRenZiKao2.setName("成人自考");
        chengRenZiKao2.setId(33);
        chengRenZiKao2.setwPx(360);
        chengRenZiKao2.sethPx(480);
        chengRenZiKao2.setW(30);
        chengRenZiKao2.setH(40);
        listHomeSpec.add(chengRenZiKao2);
        // Two consecutive entries share this name, with ids 40 and 46 and pixel sizes of 144 by
        // 192 and 240 by 320.
        Card yingYuSiLiu1 = new Card();
        yingYuSiLiu1.setName("英语四六级考试");
        yingYuSiLiu1.setId(40);
        yingYuSiLiu1.setwPx(144);
        yingYuSiLiu1.sethPx(192);
        yingYuSiLiu1.setW(12);
        yingYuSiLiu1.setH(16);
        listHomeSpec.add(yingYuSiLiu1);
        Card yingYuSiLiu2 = new Card();
        yingYuSiLiu2.setName("英语四六级考试");
        yingYuSiLiu2.setId(46);
        yingYuSiLiu2.setwPx(240);
        yingYuSiLiu2.sethPx(320);
        yingYuSiLiu2.setW(20);
        yingYuSiLiu2.setH(27);
        listHomeSpec.add(yingYuSiLiu2);
        // Same name and id, 75, as the first entry of getListThree, but 413 by 531 pixels here
        // against 354 by 472 there. A Card's values depend on which list it came from, not just on
        // its id.
        Card hongKongMacauPass = new Card();
        hongKongMacauPass.setName("港澳通行证");
        hongKongMacauPass.setId(75);
        hongKongMacauPass.setW(33);
        hongKongMacauPass.setH(48);
        hongKongMacauPass.setwPx(413);
        hongKongMacauPass.sethPx(531);
        listHomeSpec.add(hongKongMacauPass);
        Card xueWeiYingYu = new Card();
        xueWeiYingYu.setName("学位英语");
        xueWeiYingYu.setId(48);
        xueWeiYingYu.setwPx(390);
        xueWeiYingYu.sethPx(569);
        xueWeiYingYu.setW(33);
        xueWeiYingYu.setH(48);
        listHomeSpec.add(xueWeiYingYu);
        Card yingYuAB = new Card();
        yingYuAB.setName("英语 AB 级考试");
        yingYuAB.setId(49);
        yingYuAB.setwPx(390);
        yingYuAB.sethPx(569);
        yingYuAB.setW(33);
        yingYuAB.setH(48);
        listHomeSpec.add(yingYuAB);
        Card putongHua = new Card();
        putongHua.setName("普通话水平测试");
        putongHua.setId(50);
        putongHua.setwPx(390);
        putongHua.sethPx(569);
        putongHua.setW(33);
        putongHua.setH(48);
        listHomeSpec.add(putongHua);
        // W/H is 33 by 48 while the pixels are 144 by 192, a 3:4 ratio. This is another case where
        // the two pairs are set independently; computerChuJi at the end repeats the same four
        // values.
        Card computerExam = new Card();
        computerExam.setName("全国计算机考试");
        computerExam.setId(53);
        computerExam.setW(33);
        computerExam.setH(48);
        computerExam.setwPx(144);
        computerExam.sethPx(192);
        listHomeSpec.add(computerExam);
        Card gaoKaoBaoMing = new Card();
        gaoKaoBaoMing.setName("高考报名");
        gaoKaoBaoMing.setId(70);
        gaoKaoBaoMing.setwPx(420);
        gaoKaoBaoMing.sethPx(560);
        gaoKaoBaoMing.setW(36);
        gaoKaoBaoMing.setH(47);
        listHomeSpec.add(gaoKaoBaoMing);
        Card huShi = new Card();
        huShi.setName("护士执业资格考试");
        huShi.setId(94);
        huShi.setwPx(120);
        huShi.sethPx(210);
        huShi.setW(10);
        huShi.setH(13);
        listHomeSpec.add(huShi);
        Card gongWuYuanBaoMing = new Card();
        gongWuYuanBaoMing.setName("公务员考试报名");
        gongWuYuanBaoMing.setId(95);
        gongWuYuanBaoMing.setwPx(413);
        gongWuYuanBaoMing.sethPx(531);
        gongWuYuanBaoMing.setW(35);
        gongWuYuanBaoMing.setH(45);
        listHomeSpec.add(gongWuYuanBaoMing);
        Card chengRenZiKaoBenKe = new Card();
        chengRenZiKaoBenKe.setName("成人自考（本科）");
        chengRenZiKaoBenKe.setId(98);
        chengRenZiKaoBenKe.setwPx(480);
        chengRenZiKaoBenKe.sethPx(720);
        chengRenZiKaoBenKe.setW(41);
        chengRenZiKaoBenKe.setH(54);
        listHomeSpec.add(chengRenZiKaoBenKe);
        Card ziKaoWaiYu = new Card();
        ziKaoWaiYu.setName("自考学位外语考试");
        ziKaoWaiYu.setId(99);
        ziKaoWaiYu.setwPx(390);
        ziKaoWaiYu.sethPx(567);
        ziKaoWaiYu.setW(33);
        ziKaoWaiYu.setH(48);
        listHomeSpec.add(ziKaoWaiYu);
        Card yingYuSiJi = new Card();
        yingYuSiJi.setName("英语四级考试");
        yingYuSiJi.setId(100);
        yingYuSiJi.setwPx(480);
        yingYuSiJi.sethPx(640);
        yingYuSiJi.setW(41);
        yingYuSiJi.setH(51);
        listHomeSpec.add(yingYuSiJi);
        Card yingYuAB144 = new Card();
        yingYuAB144.setName("英语 AB 级考试(144X192)");
        yingYuAB144.setId(104);
        yingYuAB144.setwPx(144);
        yingYuAB144.sethPx(192);
        yingYuAB144.setW(12);
        yingYuAB144.setH(16);
        listHomeSpec.add(yingYuAB144);
        Card yingYuSanJi = new Card();
        yingYuSanJi.setName("英语三级考试");
        yingYuSanJi.setId(105);
        yingYuSanJi.setwPx(144);
        yingYuSanJi.sethPx(192);
        yingYuSanJi.setW(12);
        yingYuSanJi.setH(16);
        listHomeSpec.add(yingYuSanJi);
        // Same name as gongWuYuanKaoShi, but with id 106 and a much smaller size of 130 by 170
        // pixels and 10 by 14 for W/H.
        Card gongWuYuan = new Card();
        gongWuYuan.setName("公务员考试");
        gongWuYuan.setId(106);
        gongWuYuan.setwPx(130);
        gongWuYuan.sethPx(170);
        gongWuYuan.setW(10);
        gongWuYuan.setH(14);
        listHomeSpec.add(gongWuYuan);
        Card yingYuSanJi2 = new Card();
        yingYuSanJi2.setName("英语三级(5-30K)");
        yingYuSanJi2.setId(113);
        yingYuSanJi2.setW(33);
        yingYuSanJi2.setH(48);
        yingYuSanJi2.setwPx(390);
        yingYuSanJi2.sethPx(567);
        listHomeSpec.add(yingYuSanJi2);
        Card chengRenZiKao3 = new Card();
        chengRenZiKao3.setName("成人自考");
        chengRenZiKao3.setId(115);
        chengRenZiKao3.setwPx(480);
        chengRenZiKao3.sethPx(640);
        chengRenZiKao3.setW(41);
        chengRenZiKao3.setH(54);
        listHomeSpec.add(chengRenZiKao3);
        Card chengRenGaoKaoBaoMing = new Card();
        chengRenGaoKaoBaoMing.setName("成人高考报名");
        chengRenGaoKaoBaoMing.setId(117);
        chengRenGaoKaoBaoMing.setwPx(480);
        chengRenGaoKaoBaoMing.sethPx(640);
        chengRenGaoKaoBaoMing.setW(41);
        chengRenGaoKaoBaoMing.setH(54);
        listHomeSpec.add(chengRenGaoKaoBaoMing);
        // This is the last add, so this entry sits at index 51.
        Card computerChuJi = new Card();
        computerChuJi.setName("计算机初级考试");
        computerChuJi.setId(119);
        computerChuJi.setW(33);
        computerChuJi.setH(48);
        computerChuJi.setwPx(144);
        computerChuJi.sethPx(192);
        listHomeSpec.add(computerChuJi);

        // Returns the cached object; later calls take the early return above.
        return listHomeSpec;
    }


    /**
     * Returns 18 colour swatches, each with a mipmap background, a code, a display name, a check
     * flag and a colour string. Within each entry the number in the iv_circle resource, the two
     * digits ending the code and those ending the name all match the 1-based position. For
     * example, index 0 holds iv_circle1 and "blue01", and index 17 holds iv_circle18 and
     * "green18".
     */
    public static List<ColorEntity> getColorData() {
        // Once built, the list is returned as it stands, including any check flags a caller has
        // changed since.
        if (colorEntityList != null) {
            return colorEntityList;
        }

        // The list is stored in the field before the swatches are added, so the early-return check
        // sees it on every later call.
        colorEntityList = new ArrayList<>();
        ColorEntity colorEntity1 = new ColorEntity();
        colorEntity1.setBg(R.mipmap.iv_circle1);
        colorEntity1.setColorArguCode("blue01");
        colorEntity1.setName("蓝01");
        // Only this first swatch starts checked; the 17 others are built with false, so a freshly
        // built list has exactly one selected item. Because the list is cached, a caller that
        // moves the flag leaves it moved for the next caller.
        colorEntity1.setCheck(true);
        // The colour is a six-digit hex string with a leading #, set separately from the mipmap
        // image given to setBg.
        colorEntity1.setColor("#00B1FF");
        colorEntityList.add(colorEntity1);

        ColorEntity colorEntity2 = new ColorEntity();
        colorEntity2.setBg(R.mipmap.iv_circle2);
        colorEntity2.setColorArguCode("red02");
        colorEntity2.setName("红色02");
        colorEntity2.setCheck(false);
        colorEntity2.setColor("#FF0000");
        colorEntityList.add(colorEntity2);

        ColorEntity colorEntity3 = new ColorEntity();
        colorEntity3.setBg(R.mipmap.iv_circle3);
        colorEntity3.setColorArguCode("black03");
        colorEntity3.setName("黑色03");
        colorEntity3.setCheck(false);
        colorEntity3.setColor("#000000");
        colorEntityList.add(colorEntity3);

        ColorEntity colorEntity4 = new ColorEntity();
        colorEntity4.setBg(R.mipmap.iv_circle4);
        colorEntity4.setColorArguCode("white04");
        colorEntity4.setName("白色04");
        colorEntity4.setCheck(false);
        colorEntity4.setColor("#FFFFFF");
        colorEntityList.add(colorEntity4);

        ColorEntity colorEntity5 = new ColorEntity();
        colorEntity5.setBg(R.mipmap.iv_circle5);
        colorEntity5.setColorArguCode("blue05");
        colorEntity5.setName("蓝色05");
        colorEntity5.setCheck(false);
        colorEntity5.setColor("#2F3DBC");
        colorEntityList.add(colorEntity5);

        ColorEntity colorEntity6 = new ColorEntity();
        colorEntity6.setBg(R.mipmap.iv_circle6);
        colorEntity6.setColorArguCode("orange06");
        colorEntity6.setName("橘色06");
        colorEntity6.setCheck(false);
        colorEntity6.setColor("#FF9100");
        colorEntityList.add(colorEntity6);

        ColorEntity colorEntity7 = new ColorEntity();
        colorEntity7.setBg(R.mipmap.iv_circle7);
        colorEntity7.setColorArguCode("gray07");
        colorEntity7.setName("灰色07");
        colorEntity7.setCheck(false);
        colorEntity7.setColor("#615749");
        colorEntityList.add(colorEntity7);

        ColorEntity colorEntity8 = new ColorEntity();
        colorEntity8.setBg(R.mipmap.iv_circle8);
        colorEntity8.setColorArguCode("purple08");
        colorEntity8.setName("紫色08");
        colorEntity8.setCheck(false);
        colorEntity8.setColor("#DF29BB");
        colorEntityList.add(colorEntity8);

        ColorEntity colorEntity9 = new ColorEntity();
        colorEntity9.setBg(R.mipmap.iv_circle9);
        colorEntity9.setColorArguCode("blue09");
        colorEntity9.setName("蓝色09");
        colorEntity9.setCheck(false);
        colorEntity9.setColor("#16B6DF");
        colorEntityList.add(colorEntity9);

        ColorEntity colorEntity10 = new ColorEntity();
        colorEntity10.setBg(R.mipmap.iv_circle10);
        colorEntity10.setColorArguCode("gray10");
        colorEntity10.setName("灰色10");
        colorEntity10.setCheck(false);
        colorEntity10.setColor("#C9C4C4");
        colorEntityList.add(colorEntity10);

        ColorEntity colorEntity11 = new ColorEntity();
        colorEntity11.setBg(R.mipmap.iv_circle11);
        colorEntity11.setColorArguCode("pink11");
        colorEntity11.setName("粉色11");
        colorEntity11.setCheck(false);
        colorEntity11.setColor("#FBC9C9");
        colorEntityList.add(colorEntity11);

        ColorEntity colorEntity12 = new ColorEntity();
        colorEntity12.setBg(R.mipmap.iv_circle12);
        colorEntity12.setColorArguCode("green12");
        colorEntity12.setName("绿色12");
        colorEntity12.setCheck(false);
        colorEntity12.setColor("#589861");
        colorEntityList.add(colorEntity12);

        ColorEntity colorEntity13 = new ColorEntity();
        colorEntity13.setBg(R.mipmap.iv_circle13);
        colorEntity13.setColorArguCode("blue13");
        colorEntity13.setName("蓝色13");
        colorEntity13.setCheck(false);
        colorEntity13.setColor("#21CFEB");
        colorEntityList.add(colorEntity13);

        ColorEntity colorEntity14 = new ColorEntity();
        colorEntity14.setBg(R.mipmap.iv_circle14);
        colorEntity14.setColorArguCode("purple14");
        colorEntity14.setName("紫色14");
        colorEntity14.setCheck(false);
        colorEntity14.setColor("#9D39DF");
        colorEntityList.add(colorEntity14);

        ColorEntity colorEntity15 = new ColorEntity();
        colorEntity15.setBg(R.mipmap.iv_circle15);
        colorEntity15.setColorArguCode("yellow15");
        colorEntity15.setName("黄色15");
        colorEntity15.setCheck(false);
        colorEntity15.setColor("#F8EDB7");
        colorEntityList.add(colorEntity15);

        ColorEntity colorEntity16 = new ColorEntity();
        colorEntity16.setBg(R.mipmap.iv_circle16);
        colorEntity16.setColorArguCode("yellow16");
        colorEntity16.setName("黄色16");
        colorEntity16.setCheck(false);
        colorEntity16.setColor("#9D6B14");
        colorEntityList.add(colorEntity16);

        ColorEntity colorEntity17 = new ColorEntity();
        colorEntity17.setBg(R.mipmap.iv_circle17);
        colorEntity17.setColorArguCode("yellow17");
        colorEntity17.setName("黄色17");
        colorEntity17.setCheck(false);
        colorEntity17.setColor("#ECDE5F");
        colorEntityList.add(colorEntity17);

        ColorEntity colorEntity18 = new ColorEntity();
        colorEntity18.setBg(R.mipmap.iv_circle18);
        colorEntity18.setColorArguCode("green18");
        colorEntity18.setName("绿色18");
        colorEntity18.setCheck(false);
        colorEntity18.setColor("#3DAA56");
        colorEntityList.add(colorEntity18);
        // This returns after the 18th add, so valid indices run from 0 to 17.
        return colorEntityList;
    }

    /**
     * Returns 11 entries that each hold only an Android colour resource id from R.color, in order
     * from index 0 to 10. Nothing else is set on them, so a caller must resolve each id through
     * the app's resources to get an actual colour value.
     */
    public static List<ColorBgEntity> getColorBgData() {
        // Once built, the same 11 entries are returned without touching R again.
        if (colorBgList != null) {
            return colorBgList;
        }

        colorBgList = new ArrayList<ColorBgEntity>();

        // The variable names count from 0 here, so each one matches the index its entry gets:
        // colorEntity0 is index 0.
        ColorBgEntity colorEntity0 = new ColorBgEntity();
        colorEntity0.setColorId(R.color.colorBlackFF0);
        colorBgList.add(colorEntity0);

        ColorBgEntity colorEntity1 = new ColorBgEntity();
        colorEntity1.setColorId(R.color.colorGrey999);
        colorBgList.add(colorEntity1);

        ColorBgEntity colorEntity2 = new ColorBgEntity();
        colorEntity2.setColorId(R.color.colorGreyCCC);
        colorBgList.add(colorEntity2);

        ColorBgEntity colorEntity3 = new ColorBgEntity();
        colorEntity3.setColorId(R.color.colorWhiteFFF);
        colorBgList.add(colorEntity3);

        ColorBgEntity colorEntity4 = new ColorBgEntity();
        colorEntity4.setColorId(R.color.colorGreenB8F);
        colorBgList.add(colorEntity4);

        ColorBgEntity colorEntity5 = new ColorBgEntity();
        colorEntity5.setColorId(R.color.colorTealFF0);
        colorBgList.add(colorEntity5);

        ColorBgEntity colorEntity6 = new ColorBgEntity();
        colorEntity6.setColorId(R.color.purple_500);
        colorBgList.add(colorEntity6);

        ColorBgEntity colorEntity7 = new ColorBgEntity();
        colorEntity7.setColorId(R.color.colorPinkFEA);
        colorBgList.add(colorEntity7);

        ColorBgEntity colorEntity8 = new ColorBgEntity();
        colorEntity8.setColorId(R.color.colorOrangeFB7);
        colorBgList.add(colorEntity8);

        ColorBgEntity colorEntity9 = new ColorBgEntity();
        colorEntity9.setColorId(R.color.colorRedFF0);
        colorBgList.add(colorEntity9);

        ColorBgEntity colorEntity10 = new ColorBgEntity();
        colorEntity10.setColorId(R.color.colorRedAA0);
        // This is the last add, at index 10.
        colorBgList.add(colorEntity10);
        return colorBgList;
    }

    /**
     * Returns six adjustment options, each with an icon, a string id, a display name, a check flag
     * and a progress value. All of them start unchecked at progress 0. Because the list is cached,
     * a caller's changes to check or progress carry over to later calls.
     */
    public static List<BeautyEntity> getBeautyData() {
        // Later calls get the entries with whatever check and progress values callers left on
        // them, not the starting values below.
        if (beautyEntityList != null) {
            return beautyEntityList;
        }

        beautyEntityList = new ArrayList<>();
        BeautyEntity entity0 = new BeautyEntity();
        // Only this first entry uses an icon whose resource name ends in _selected; the other five
        // use plain icon_ resources.
        entity0.setBg(R.mipmap.icon_yuantu_selected);
        // Ids are strings, so matching on them is a text comparison. For example, "mopi" belongs
        // to the entry at index 3.
        entity0.setId("yuantu");
        entity0.setName("原图");
        entity0.setCheck(false);
        entity0.setProgress(0);
        beautyEntityList.add(entity0);
        BeautyEntity entity1 = new BeautyEntity();
        entity1.setBg(R.mipmap.icon_shoulian);
        entity1.setId("shoulian");
        entity1.setName("瘦脸");
        entity1.setCheck(false);
        entity1.setProgress(0);
        beautyEntityList.add(entity1);
        BeautyEntity entity2 = new BeautyEntity();
        entity2.setBg(R.mipmap.icon_meibai);
        entity2.setId("meibai");
        entity2.setName("美白");
        entity2.setCheck(false);
        entity2.setProgress(0);
        beautyEntityList.add(entity2);
        BeautyEntity entity3 = new BeautyEntity();
        entity3.setBg(R.mipmap.icon_mopi);
        entity3.setId("mopi");
        entity3.setName("磨皮");
        entity3.setCheck(false);
        entity3.setProgress(0);
        beautyEntityList.add(entity3);
        BeautyEntity entity4 = new BeautyEntity();
        entity4.setBg(R.mipmap.icon_hongrun);
        entity4.setId("hongrun");
        entity4.setName("红润");
        entity4.setCheck(false);
        entity4.setProgress(0);
        beautyEntityList.add(entity4);
        BeautyEntity entity5 = new BeautyEntity();
        entity5.setBg(R.mipmap.icon_liangyan);
        entity5.setId("liangyan");
        entity5.setName("亮眼");
        entity5.setCheck(false);
        entity5.setProgress(0);
        beautyEntityList.add(entity5);
        return beautyEntityList;
    }

    /**
     * Returns six image tiles whose string key is the list index written as text, from "0" at
     * index 0 to "5" at index 5. Integer.parseInt of a key therefore gives back its position. For
     * example, key "3" is index 3, which holds ic_cartoon_4; the image number is always the index
     * plus one.
     */
    public static List<ImageEntity> getKaTongData() {
        // After the first call, the same six tiles are returned.
        if (kaTongList != null) {
            return kaTongList;
        }

        kaTongList = new ArrayList<ImageEntity>();
        ImageEntity entity0 = new ImageEntity();
        entity0.setImageId(R.mipmap.ic_cartoon_1);
        entity0.setName("头像1");
        entity0.setKey("0");
        kaTongList.add(entity0);

        ImageEntity entity1 = new ImageEntity();
        entity1.setImageId(R.mipmap.ic_cartoon_2);
        entity1.setName("头像2");
        entity1.setKey("1");
        kaTongList.add(entity1);

        ImageEntity entity2 = new ImageEntity();
        entity2.setImageId(R.mipmap.ic_cartoon_3);
        entity2.setName("头像3");
        entity2.setKey("2");
        kaTongList.add(entity2);

        ImageEntity entity3 = new ImageEntity();
        entity3.setImageId(R.mipmap.ic_cartoon_4);
        entity3.setName("头像4");
        entity3.setKey("3");
        kaTongList.add(entity3);

        ImageEntity entity4 = new ImageEntity();
        entity4.setImageId(R.mipmap.ic_cartoon_5);
        entity4.setName("头像5");
        entity4.setKey("4");
        kaTongList.add(entity4);

        ImageEntity entity5 = new ImageEntity();
        entity5.setImageId(R.mipmap.ic_cartoon_6);
        // Key is set before name here, which leaves the same result as the other blocks. This last
        // tile's name does not follow the numbered pattern of the five before it.
        entity5.setKey("5");
        entity5.setName("全身");
        // This is the last add, so the tile with key "5" sits at index 5, keeping key and index
        // equal for every tile.
        kaTongList.add(entity5);
        return kaTongList;
    }


    /**
     * Returns 11 style tiles. Every tile gets key "0" and the same name, so neither field tells
     * tiles apart; a caller has only the list position and the image id to go by.
     */
    public static List<ImageEntity> getFengGeData() {
        // The early return hands back the same 11 tiles once they are built.
        if (fengGeList != null) {
            return fengGeList;
        }

        // Stored in the field before filling, like the other caches.
        fengGeList = new ArrayList<>();
        ImageEntity entity0 = new ImageEntity();
        // The first five tiles use ic_fg_1 to ic_fg_5 at indices 0 to 4, so for these the image
        // number is the index plus one.
        entity0.setImageId(R.mipmap.ic_fg_1);
        entity0.setName("");
        entity0.setKey("0");
        fengGeList.add(entity0);

        ImageEntity entity1 = new ImageEntity();
        entity1.setImageId(R.mipmap.ic_fg_2);
        entity1.setName("");
        entity1.setKey("0");
        fengGeList.add(entity1);

        ImageEntity entity2 = new ImageEntity();
        entity2.setImageId(R.mipmap.ic_fg_3);
        entity2.setName("");
        entity2.setKey("0");
        fengGeList.add(entity2);

        ImageEntity entity3 = new ImageEntity();
        entity3.setImageId(R.mipmap.ic_fg_4);
        entity3.setName("");
        entity3.setKey("0");
        fengGeList.add(entity3);

        ImageEntity entity4 = new ImageEntity();
        entity4.setImageId(R.mipmap.ic_fg_5);
        entity4.setName("");
        entity4.setKey("0");
        fengGeList.add(entity4);

        // ic_fg_6 is not used and there is no entity5. From this entry on, the list index is two
        // lower than the ic_fg number: index 5 holds ic_fg_7.
        ImageEntity entity6 = new ImageEntity();
        entity6.setImageId(R.mipmap.ic_fg_7);
        entity6.setName("");
        entity6.setKey("0");
        fengGeList.add(entity6);

        ImageEntity entity7 = new ImageEntity();
        entity7.setImageId(R.mipmap.ic_fg_8);
        entity7.setName("");
        entity7.setKey("0");
        fengGeList.add(entity7);

        ImageEntity entity8 = new ImageEntity();
        entity8.setImageId(R.mipmap.ic_fg_9);
        entity8.setName("");
        entity8.setKey("0");
        fengGeList.add(entity8);

        ImageEntity entity9 = new ImageEntity();
        entity9.setImageId(R.mipmap.ic_fg_10);
        entity9.setName("");
        entity9.setKey("0");
        fengGeList.add(entity9);

        ImageEntity entity10 = new ImageEntity();
        entity10.setImageId(R.mipmap.ic_fg_11);
        entity10.setName("");
        entity10.setKey("0");
        fengGeList.add(entity10);

        ImageEntity entity11 = new ImageEntity();
        entity11.setImageId(R.mipmap.ic_fg_12);
        entity11.setName("");
        entity11.setKey("0");
        fengGeList.add(entity11);

        // The list ends with 11 entries, at indices 0 to 10, and index 10 holds ic_fg_12.
        return fengGeList;
    }

}
