package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * STAND-IN (test code, not part of the app): the merchant server's WeChat official-account endpoints,
 * acting for the signed-in merchant. Seed: {@code stubs/server/data/account.json}. JSON keys are the
 * app's models' (ui.account.model.MenuButton/PublicAccountItem/TextItem/GraphicItem/PictureItem).
 * <ul>
 * <li>GET /mp/menu/list: the account's menu, its top-level buttons with their sub-menus (subButton).</li>
 * <li>POST /mp/menu/add (parentId, name, type; url for "view"; appId, pagePath, url for "miniprogram";
 * msgId, msgType for "click"): a new sub-menu, at most {@value #MAX_SUB_MENUS} under one button.</li>
 * <li>POST /mp/menu/edit (id, parentId, name, type and that type's fields; a "click" menu keeps its
 * message, only msgType is sent); POST /mp/menu/delete (id).</li>
 * <li>GET /mp/menu/msg (msgId): the message a "click" menu sends: createTime, title, picPath.</li>
 * <li>GET /mp/msg/text/list, /mp/msg/news/list, /mp/pic/list (pageNo from 1): pages of
 * {@value #PAGE_SIZE} of the account's texts, news and pictures, newest first: {list, totalPage, totalCount}.</li>
 * </ul>
 */
public class AccountEndpoints extends Endpoints<AccountEndpoints.State> {

    /** WeChat takes up to five sub-menus under a button. */
    static final int MAX_SUB_MENUS = 5;

    public static class State {
        public List<Menu> menus = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
    }

    /** A top-level button of a merchant's account menu. */
    public static class Menu {
        public String id;
        public String merchantId;
        public String name;
        public List<SubMenu> subButton = new ArrayList<>();
    }

    public static class SubMenu {
        public String id;
        public String name;
        /** view, miniprogram or click. */
        public String type;
        public String url;
        public String appId;
        public String pagePath;
        /** text, image or news. */
        public String msgType;
        public String msgId;
    }

    /** A message of the account: a text (title, content), a news (picpath, brief) or a picture (httpUrl). */
    public static class Message {
        public String baseId;
        public String merchantId;
        /** text, image or news. */
        public String msgType;
        public String title;
        public String content;
        public String picpath;
        public String brief;
        public String httpUrl;
        /** yyyy-MM-dd HH:mm:ss */
        public String createTime;
    }

    @Override
    protected void routes() {
        get("/mp/menu/list", r -> {
            String me = r.merchantId();
            return data.menus.stream().filter(m -> m.merchantId.equals(me)).collect(Collectors.toList());
        });
        post("/mp/menu/add", r -> {
            Menu parent = button(r.merchantId(), r.param("parentId"));
            if (parent.subButton.size() >= MAX_SUB_MENUS) {
                throw refuse(400, "每个菜单最多" + MAX_SUB_MENUS + "个子菜单");
            }
            SubMenu sub = new SubMenu();
            sub.id = newId("s");
            fill(sub, r, true);
            parent.subButton.add(sub);
            return null;
        });
        post("/mp/menu/edit", r -> {
            String me = r.merchantId();
            Menu parent = button(me, r.param("parentId"));
            SubMenu sub = subMenu(parent, r.param("id"));
            fill(sub, r, false);
            return null;
        });
        post("/mp/menu/delete", r -> {
            String me = r.merchantId();
            for (Menu m : data.menus) {
                if (m.merchantId.equals(me) && m.subButton.removeIf(s -> s.id.equals(r.param("id")))) {
                    return null;
                }
            }
            throw refuse(400, "菜单不存在");
        });
        get("/mp/menu/msg", r -> {
            Message m = message(r.merchantId(), r.param("msgId"));
            return map("createTime", m.createTime, "title", m.title != null ? m.title : m.brief,
                    "picPath", m.picpath != null ? m.picpath : m.httpUrl);
        });
        get("/mp/msg/text/list", r -> page(r, "text"));
        get("/mp/msg/news/list", r -> page(r, "news"));
        get("/mp/pic/list", r -> page(r, "image"));
    }

    /** Sets the sub-menu from the form: its name, its type and the fields that type needs; refused when one is missing. */
    private void fill(SubMenu sub, Request r, boolean adding) {
        String name = r.required("name", "请填写菜单名称");
        String type = r.param("type");
        if ("view".equals(type)) {
            require(r, "url");
        } else if ("miniprogram".equals(type)) {
            require(r, "appId", "pagePath", "url");
        } else if ("click".equals(type)) {
            require(r, adding ? new String[]{"msgId", "msgType"} : new String[]{"msgType"});
            if (adding) {
                message(r.merchantId(), r.param("msgId"));
                sub.msgId = r.param("msgId");
            }
        } else {
            throw refuse(400, "菜单类型错误");
        }
        sub.name = name;
        sub.type = type;
        sub.url = r.param("url");
        sub.appId = r.param("appId");
        sub.pagePath = r.param("pagePath");
        sub.msgType = r.param("msgType");
        if (!"click".equals(type)) {
            sub.msgId = null;
        }
    }

    private static void require(Request r, String... names) {
        for (String name : names) {
            r.required(name, "请把资料填写完整");
        }
    }

    private Menu button(String merchantId, String id) {
        for (Menu m : data.menus) {
            if (m.merchantId.equals(merchantId) && m.id.equals(id)) {
                return m;
            }
        }
        throw refuse(400, "父菜单不存在");
    }

    private static SubMenu subMenu(Menu parent, String id) {
        for (SubMenu s : parent.subButton) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        throw refuse(400, "菜单不存在");
    }

    private Message message(String merchantId, String baseId) {
        for (Message m : data.messages) {
            if (m.merchantId.equals(merchantId) && m.baseId.equals(baseId)) {
                return m;
            }
        }
        throw refuse(400, "消息不存在");
    }

    private Map<String, Object> page(Request r, String msgType) {
        String me = r.merchantId();
        int pageNo = r.intParam("pageNo", 1);
        List<Message> all = data.messages.stream()
                .filter(m -> m.merchantId.equals(me) && m.msgType.equals(msgType))
                .sorted(Comparator.comparing((Message m) -> m.createTime).reversed())
                .collect(Collectors.toList());
        return page(all, pageNo, PAGE_SIZE);
    }
}
