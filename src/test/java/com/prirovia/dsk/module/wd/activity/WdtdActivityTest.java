/*
 * Checks WdtdActivity against a member tree built in the backend, where member() makes a user
 * invited by another, with a verified flag and a learning value. The header counts direct members
 * and the whole team with their verified counts. It then splits the team into a large area, the
 * direct branch with the most learning value, and a small area for the rest. The list below shows
 * direct members filtered by verified state, switched with tv_wsm.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;

import backend.User;

public class WdtdActivityTest extends WdTest {

    private User member(User inviter, boolean verified, double xuexizhi) {
        User u = newUser();
        u.inviter = inviter.id;
        u.shiming = verified;
        u.xuexizhi = xuexizhi;
        return u;
    }

    private String text(WdtdActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void seesMyTeam() {
        User me = login();
        User a = member(me, true, 50);
        member(a, false, 10);
        member(a, true, 0);
        User b = member(me, false, 120);
        b.name = "小王";
        b.id_name = null;
        WdtdActivity s = start(WdtdActivity.class);
        // me invites a and b, and a invites two more: two direct members with one verified, four
        // in the team with two verified (a and a's verified member).
        assertEquals("2", text(s, R.id.tv_ztrs));
        assertEquals("1", text(s, R.id.tv_ztsm));
        assertEquals("4", text(s, R.id.tv_tdrs));
        assertEquals("2", text(s, R.id.tv_tdsm));
        // b's branch has the most learning value: it is the large area
        assertEquals("1", text(s, R.id.tv_dqrs));
        assertEquals("0", text(s, R.id.tv_dqsm));
        assertEquals("120", text(s, R.id.tv_dqxxz));
        // The small area is a's branch: three people, two verified, with 50 + 10 + 0 = 60 learning
        // value.
        assertEquals("3", text(s, R.id.tv_xqrs));
        assertEquals("2", text(s, R.id.tv_xqsm));
        assertEquals("60", text(s, R.id.tv_xqxxz));
        // The list opens on verified direct members, so only a shows, with its own two direct
        // members and one verified among its team.
        assertEquals(1, rows(s, R.id.rv_Paging));
        View row = row(s, R.id.rv_Paging, 0);
        assertEquals(a.mobile, text(row, R.id.tv_tel));
        assertEquals("已实名", text(row, R.id.tv_sm));
        assertEquals("直推人数：2", text(row, R.id.tv_ztrs));
        assertEquals("团队实名：1", text(row, R.id.tv_tdsm));
        click(s, R.id.tv_wsm);
        assertEquals(1, rows(s, R.id.rv_Paging));
        row = row(s, R.id.rv_Paging, 0);
        // With id_name cleared, the row shows b's name.
        assertEquals("小王", text(row, R.id.tv_name));
        assertEquals("未实名", text(row, R.id.tv_sm));
        assertEquals("白银会员", text(row, R.id.tv_dj));
    }

    @Test
    public void showsAnEmptyTeam() {
        login();
        WdtdActivity s = start(WdtdActivity.class);
        assertEquals("0", text(s, R.id.tv_tdrs));
        assertEquals("0", text(s, R.id.tv_dqrs));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_DataNull).getVisibility());
    }

    @Test
    public void aFailedRefreshEmptiesTheList() {
        User me = login();
        member(me, true, 50);
        WdtdActivity s = start(WdtdActivity.class);
        RecyclerView rv = (RecyclerView) row(s, R.id.rv_Paging, 0).getParent();
        // Blanking the mobile makes the refresh fail, and the list must then drop its rows.
        me.mobile = "";
        refresh(s);
        assertEquals(0, rv.getChildCount());
    }
}
