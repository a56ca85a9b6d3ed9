package com.qualator.bizmerchant.ui.staff.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of staff members.
 */
public class StaffData extends Page<StaffMember> {
}
