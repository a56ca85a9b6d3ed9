package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN (test code, not part of the app): the merchant server's verification (核销) endpoint.
 * Seed: {@code stubs/server/data/verification.json}, the codes customers were given for their
 * orders.
 * <ul>
 * <li>GET /order/charge (qrCode): marks the signed-in merchant's code used; refuses an unknown or
 * used code.</li>
 * </ul>
 */
public class VerificationEndpoints extends Endpoints<VerificationEndpoints.State> {

    public static class State {
        public List<Code> codes = new ArrayList<>();
    }

    public static class Code {
        public String code;
        public String merchantId;
        public String orderNo;
        public boolean used;
    }

    @Override
    protected void routes() {
        get("/order/charge", r -> {
            String me = r.merchantId();
            for (Code c : data.codes) {
                if (c.merchantId.equals(me) && c.code.equals(r.param("qrCode"))) {
                    if (c.used) {
                        throw refuse(400, "该核销码已使用");
                    }
                    c.used = true;
                    return done("核销成功");
                }
            }
            throw refuse(400, "核销码不存在");
        });
    }
}
