package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN (test code, not part of the app): the merchant server's staff endpoints. Seed:
 * {@code stubs/server/data/staff.json}. A staff member belongs to the merchant who added it
 * ({@code owner}); its own account is {@code merchantId}; its permissions are home tiles (module
 * keys) of its owner.
 * <ul>
 * <li>GET /merchant/manager/list (pageNo): the signed-in merchant's staff, ten a page.</li>
 * <li>POST /merchant/manager/add (type, mobile, post, entryTime, jobNumber, name): stores a member;
 * refuses a missing field or a mobile already taken.</li>
 * <li>POST /merchant/manager/detail, /merchant/manager/delete (id): one member; deletes it.</li>
 * <li>GET /module/store/get (merchantId): the owner's modules, isOwn when the member holds it.</li>
 * <li>GET /module/staff/action (merchantId, allotIds, deleteIds as "id,id,"): grants and takes away.</li>
 * </ul>
 */
public class StaffEndpoints extends Endpoints<StaffEndpoints.State> {

    public static class State {
        public List<Member> managers = new ArrayList<>();
    }

    public static class Member {
        public String id;
        /** The member's own account. */
        public String merchantId;
        /** The merchant whose staff it is (the stand-in's own key). */
        public String owner;
        public String name;
        public String mobile;
        /** 1 administrator, 2 shop manager, 3 staff. */
        public int type;
        public String jobNumber;
        public String entryTime;
        public String post;
        /** Keys of the owner's modules it may use. */
        public List<String> modules = new ArrayList<>();
    }

    @Override
    protected void routes() {
        get("/merchant/manager/list", r -> page(mine(r.merchantId()), r.intParam("pageNo", 1), PAGE_SIZE));
        post("/merchant/manager/add", this::add);
        post("/merchant/manager/detail", r -> member(r, r.param("id")));
        post("/merchant/manager/delete", r -> {
            data.managers.remove(member(r, r.param("id")));
            return done("删除成功");
        });
        get("/module/store/get", this::permissions);
        get("/module/staff/action", this::grant);
    }

    private List<Member> mine(String owner) {
        List<Member> list = new ArrayList<>();
        for (Member m : data.managers) {
            if (m.owner.equals(owner)) {
                list.add(m);
            }
        }
        return list;
    }

    private Member member(Request r, String id) {
        for (Member m : mine(r.merchantId())) {
            if (m.id.equals(id) || m.merchantId.equals(id)) {
                return m;
            }
        }
        throw refuse(400, "员工不存在");
    }

    private Object add(Request r) {
        String owner = r.merchantId();
        Member m = new Member();
        m.type = r.intParam("type", 0);
        m.mobile = r.param("mobile");
        m.post = r.param("post");
        m.entryTime = r.param("entryTime");
        m.jobNumber = r.param("jobNumber");
        m.name = r.param("name");
        for (String field : new String[]{m.mobile, m.post, m.entryTime, m.jobNumber, m.name}) {
            if (field == null || field.isEmpty() || m.type < 2 || m.type > 3) {
                throw refuse(400, "请把信息填写完整");
            }
        }
        for (Member other : data.managers) {
            if (other.mobile.equals(m.mobile)) {
                throw refuse(400, "该手机号已是员工");
            }
        }
        m.owner = owner;
        m.id = newId("s");
        m.merchantId = "u" + m.mobile;
        data.managers.add(m);
        return done("添加成功");
    }

    private Object permissions(Request r) {
        Member m = member(r, r.param("merchantId"));
        List<Object> list = new ArrayList<>();
        for (String key : auth().merchant(m.owner).modules) {
            for (AuthEndpoints.Module module : auth().data.modules) {
                if (module.key.equals(key)) {
                    list.add(map("id", key, "name", module.name, "isOwn", m.modules.contains(key)));
                }
            }
        }
        return list;
    }

    private Object grant(Request r) {
        Member m = member(r, r.param("merchantId"));
        List<String> owned = auth().merchant(m.owner).modules;
        for (String key : ids(r.param("allotIds"))) {
            if (!owned.contains(key)) {
                throw refuse(400, "权限不存在");
            }
        }
        m.modules.removeAll(ids(r.param("deleteIds")));
        for (String key : ids(r.param("allotIds"))) {
            if (!m.modules.contains(key)) {
                m.modules.add(key);
            }
        }
        return null;
    }

    private AuthEndpoints auth() {
        return server.area(AuthEndpoints.class);
    }
}
