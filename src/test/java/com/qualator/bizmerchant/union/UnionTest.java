package com.qualator.bizmerchant.union;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.server.UnionEndpoints;

import org.junit.Before;

/**
 * The union tests' start: the seeded merchant 13800000001 (m1) signed in, and the stand-in's union data.
 */
public abstract class UnionTest extends AppTest {

    UnionEndpoints.State union;

    @Before
    public void signIn() {
        loginAs("13800000001");
        union = server.area(UnionEndpoints.class).data;
    }
}
