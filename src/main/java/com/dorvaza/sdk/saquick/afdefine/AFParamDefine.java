/*
 * Gathers the string keys for joining, visiting the shop, logging in, creating a character,
 * entering an instance, first charge and a custom charge as shared static fields.
 */
package com.dorvaza.sdk.saquick.afdefine;

public class AFParamDefine {



    public static String JOIN_COMPLETE = "join_complete";                       //加入

    public static String VISIT_SHOP = "visit_shop";

    public static String LOGIN_COMPLETE = "login_complete";

    public static String CREATE_CHARACTER = "create_character";

    public static String ENTERINSTANCE = "enterinstance";

    public static String FIRST_CHARGE = "first_charge";


    /**
     * The one key missing from the trailing extension list, though it keeps the same lowercase
     * snake-case form.
     */
    public static String CUSTOM_CHARGE_APK = "custom_charge_apk";


//扩展：join_complete（加入）、visit_shop（访问商店）、login_complete（注册）、create_character（创建主角）、enterinstance（进入副本）、first_charge(首冲)
}
