/*
 * Collects every server address the app requests, each built by prefixing the shared BASE, so the
 * backend host is set in one place. Most entries add a route after the shared PHP prefix. A few
 * point instead at public folders, to which a file name is appended. Entries ending in a parameter
 * name and a slash expect a value to follow.
 */
package com.rs.bsx.util;

/**
 *
 * 存放URL
 *
 */
public interface Constant {
    String BASE = "https://backend.example/app0715zbbz/";
    /**
     * Route prefix shared by most entries; the entries that spell out the same text instead yield
     * identical strings.
     */
    String PHP = "index.php?s=";
    /**
     * Folder prefix without a route, to which a picture file name is appended.
     */
    String URL_PIC = BASE + "public/pictrues/";
    String PICTURE = BASE + PHP + "/java/javaPicture";
    String UPLOAD_PIC = BASE + "index.php?s=/java/javaAddImageII";
    String NEWS = BASE + "index.php?s=/java/javaNews";
    String NEWSII = BASE + "index.php?s=/java/javaNewsAndReply";
    String MENU = BASE + "index.php?s=/java/javaNewsMenu";
    String TEL = BASE + "index.php?s=/java/javaTel";
    String AYI = BASE + "index.php?s=/java/javaAyi";
    String CONFIG = BASE + "index.php?s=/java/javaConfig";
    String BRAND = BASE + "index.php?s=/java/javaBrand";
    String RELEASE_NEWS = BASE + "index.php?s=/java/javaReleaseNews";

    String CENTER = BASE + PHP + "/java/center";
    String M_REG = BASE + PHP + "/java/javaReg";
    String M_GUEST = BASE + PHP + "/java/javaGuest";

    /**
     * These two use the xun route group instead of java.
     */
    String HITS_URL = BASE + "index.php?s=/xun/javaHits";
    String SET_TEL = BASE + "index.php?s=/xun/setTel";
    String M_LOGIN = BASE + PHP + "/java/javaLogin";
    String M_REG_EDIT = BASE + PHP + "/java/javaRegEdit";

    String MENU_CITY = BASE + PHP + "/java/javaCityMenu";
    /**
     * Deprecated only triggers compiler warnings where it is used; the value itself still resolves
     * like the others.
     */
    @Deprecated
    String MENU_RENCAI = BASE + PHP + "/java/javaRencaiMenu";
    String MENU_SERVE = BASE + PHP + "/java/javaServeMenu";
    String MENU_JISHU = BASE + PHP + "/java/javaJishuMenu";
    String MENU_GONGQIU = BASE + PHP + "/java/javaGongqiuMenu";
    String MENU_QIYE = BASE + PHP + "/java/javaQiyeMenu";
    String INFOII = BASE + PHP + "/java/javaAboutList";
    String INFO = BASE + PHP + "/java/javaAbout";
    String PING = BASE + PHP + "/java/javaReply";
    String RELEASE = BASE + PHP + "/java/javaRelease";
    String FA_GONGQIU = BASE + PHP + "/java/javaGongqiuRelease";
    /**
     * Ends in a slash without a parameter name, unlike the detail entries below.
     */
    String FA_QIYE = BASE + PHP + "/java/javaQiyeRelease/";
    String QI_DETAIL = BASE + PHP + "/java/javaQiyeView/qid/";
    String POST = BASE + PHP + "/java/javaPost";
    String GET_POST = BASE + PHP + "/java/javaGetPost";
    String PRO_S = BASE + PHP + "/java/javaProSearch/keywords/";
    String GONG_QIU = BASE + PHP + "/java/javaGongqiu/";
    String QIYE = BASE + PHP + "/java/javaQiye/";
    String QIYE_S = BASE + PHP + "/java/javaQiyeSearch/keywords/";
    String GONGQIU_S = BASE + PHP + "/java/javaGongqiuSearch/keywords/";
    String GET_PING = BASE + PHP + "/java/javaGetReplyByAid/aid/";

    String PRO_HUO_DONG = BASE + PHP + "/java/javaProByHuodong";

    /**
     * Target of the booking form's submit request.
     */
    String POSTTOEMAIL = BASE + PHP + "/java/javaPostToEmail";

    String UPLOAD_IMAGE = BASE + PHP + "/java/javaAddImage";
    String P_MENU = BASE + PHP + "/java/javaProType";
    String P_MENU_PID = BASE + PHP + "/java/javaProTypeByPid";
    String PRO = BASE + PHP + "/java/javaPro";
    String P_DETAIL = BASE + PHP + "/java/javaProView/id/";
    String P_DETAIL_INFO = BASE + PHP + "/java/javaProViewInfo/id/";
    String QIYE_PRO = BASE + PHP + "/java/javaProByQiye/";
    String A_DETAIL = BASE + PHP + "/java/javaNewsView/aid/";
    String A_DETAILII = BASE + PHP + "/java/javaNewsViewForActivity/aid/";

    String NEWS_ALL_PID = BASE + PHP + "/java/javaNewsAll";
    String FLASH = BASE + PHP + "/java/javaFlash";
    String URL_AD = BASE + "public/upload/ad/";
    String URL_IMAGE = BASE + "public/images/";
    /**
     * Same value as URL_IMAGE, so both names point to one folder.
     */
    String qr_code_PATH = BASE + "public/images/";
    String GONG_QIU_HITS = BASE + PHP + "/java/javaGongqiuHits/";
}
