/*
 * Replays one of three composable calls later, using arguments captured up front. Each constructor
 * fixes kind, from 0 to 2, and spreads its arguments over the shared untyped fields. invoke reads
 * kind, casts the fields back in that call's order and passes the composer it is given. It also
 * passes changedFlags with bit 0 set through y0.q_2.P. The second argument to invoke is never
 * read.
 */
package app.compose.lambda;

import app.study.ChatFlowKt;
import app.study.ChatItem;
import app.study.HexColor;
import app.study.StatusItem;

import app.practice2.PracticeScreens;

import app.practice.ThemeColors;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import scaffold.ScaffoldHost;

import scene.SceneState;

import theme.ThemeSpec;

public final class ParamsInvoker implements ub.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds a String for kind 2 and a ub.l_2 for kinds 0 and 1.
     */
    public final Object extra;
    public final Object sixth;
    /**
     * Captured at construction. invoke sets its lowest bit before forwarding, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changedFlags;

    public ParamsInvoker(SceneState first, ThemeSpec second,
        n1.r_2 third, androidx.compose.ui.Alignment fourth,
        ub.l_2 extra, ub.l_2 fifth,
        ub.p_2 sixth, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public ParamsInvoker(ChatItem first, StatusItem second, HexColor third,
        Map fourth, List fifth, List sixth,
        ub.l_2 extra, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * third receives the n1.r_2 argument and fourth the third list; invoke's default branch relies
     * on this mapping.
     */
    public ParamsInvoker(List first, List second, List fourth,
        String extra, ThemeColors fifth, ub.a_2 sixth,
        n1.r_2 third, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.extra = extra;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Any kind other than 0 or 1, including 2, falls to drillScreen.
        switch (kind) {
        case 0:
            ScaffoldHost.scaffold((SceneState)this.first, (ThemeSpec)this.second, (n1.r_2)this.third, (androidx.compose.ui.Alignment)this.fourth, (ub.l_2)this.extra, (ub.l_2)this.fifth, (ub.p_2)this.sixth, (y0.p_2)composerArg, y0.q_2.P(changedFlags | 1));
            break;
        case 1:
            ChatFlowKt.MessageRow((ChatItem)this.first, (StatusItem)this.second, (HexColor)this.third, (Map)this.fourth, (List)this.fifth, (List)this.sixth, (ub.l_2)this.extra, (y0.p_2)composerArg, y0.q_2.P(changedFlags | 1));
            break;
        default:
            PracticeScreens.drillScreen((List)this.first, (List)this.second, (List)this.fourth, (String)this.extra, (ThemeColors)this.fifth, (ub.a_2)this.sixth, (n1.r_2)this.third, (y0.p_2)composerArg, y0.q_2.P(changedFlags | 1));
            break;
        }
        // Every branch returns Unit, since the calls are made only for their effect.
        return Unit.INSTANCE;
    }
}
