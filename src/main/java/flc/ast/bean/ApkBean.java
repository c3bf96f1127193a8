package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/** An installed app that can be picked, by package name. */
public class ApkBean extends SelBean {

    /**
     * Identifies the app. The selection state comes from SelBean.
     */
    public String packageName;
}
