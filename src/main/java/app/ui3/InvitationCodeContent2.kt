/*
 * Shows an invitation quota header, then either an empty placeholder or a scrolling list of ticket
 * cards. The states are read during composition, so a change to any of them recomposes this
 * column. keyState holds the code of the selected ticket. Each card's click goes to
 * onInvitationCodeClick together with the context, the coroutine scope and both mutable states, so
 * the selection is changed there and not here.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.service.MyInvitationCodeInfo
import kotlinx.coroutines.CoroutineScope

class InvitationCodeContent2(
    private val caseIndex: Int,
    private val countState: State<Int>,
    private val referralState: State<Boolean>,
    private val referralCountState: State<Int>,
    private val itemsState: State<List<MyInvitationCodeInfo>>,
    private val context: Context,
    private val scopeState: CoroutineScope,
    private val keyState: MutableState<String>,
    private val valueState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            val totalCount = countState.value
            val isReferral = referralState.value

            // The referral text is built only when referralState is true, filled in with the
            // referral count. Otherwise it is null and InvitationQuota gets no description.
            val description = if (isReferral) LocalizedStrings.formatString("invitationCode.referral.desc", referralCountState.value) else null

            // This gives the quota header 20 dp of space above and 24 dp below.
            val modifier = Modifier
                .padding(
                    top = 20.dp,
                    bottom = 24.dp,
                )

            InvitationQuota(caseIndex, totalCount, modifier, description)

            val codes = itemsState.value
            when {
                codes.isEmpty() -> {
                    // Two spacers of equal weight split the leftover height, which centres the
                    // empty placeholder vertically.
                    Spacer(modifier = Modifier.weight(1f))

                    InvitationCodeEmpty(Modifier.padding(PaddingValues()) as n1.r_2, currentComposer as y0.p_2, 0)

                    Spacer(
                        modifier = Modifier.weight(1f),
                    )
                }
                else -> {
                    // weight(1f) gives the list all the height left under the header, and
                    // verticalScroll lets longer lists scroll inside it. The 100 dp bottom padding
                    // leaves room after the last card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 100.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // A card is selected when its code equals the key in keyState, so at most
                        // the codes equal to that key are highlighted.
                        codes.forEachIndexed { index, code ->
                            val isSelected = keyState.value == code.code

                            // Tickets are numbered from one
                            TicketCard(code, index + 1, isSelected, {
                                onInvitationCodeClick(context, code, scopeState, keyState, valueState)
                            }, Modifier)
                        }
                    }
                }
            }
        }
    }
}
