package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.ModifierExtensions;
import app.compat.TextSizes;
import app.demo.AppStoreKt;
import app.error.AlertButton;
import app.error.ButtonComponents;
import app.error.ButtonStyle;
import app.lambda.CaptureFunction;
import app.lambda.ComposableRestartLambda;
import app.lambda.IntStateSetterLambda;
import app.lambda.ProviderFactory;
import app.lambda.StateSetterLambda;
import app.lambda.Thunk;
import app.lessons.IdGenerator;
import app.model.WordBook;
import app.service.ShareAccess;
import app.service.ShareItem;
import app.theme.ButtonTokens;
import app.theme.Dimens;
import app.theme.ThemeLocals;

import app.ui.compose.u1_2;

import app.compose.state.n2_2;

/**
 * Composables for the word book share sheet: loading, managing, creating and copying a share link,
 * plus revoking it.
 */
public abstract class ContentComposables {
    public static final g1.e_2 composableContent;

    /**
     * Shows the share sheet for one word book. onClose is passed to the revoke action along with
     * the close action.
     */
    public static final void ShareContent(WordBook wordbook, ub.a_2 onClose, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(2053899058);
        // Bits 2-3 hold the wordbook result and bits 4-5 the onClose result, each 4 or 32 when
        // different and 2 or 16 when the same. The caller's own bits are kept through the OR.
        int dirty = changed | (composer.i(wordbook) ? 4 : 2) | (composer.i(onClose) ? 32 : 16) | 0x180;
        n1.r_2 usedModifier;
        // (dirty & 0x93) equals 146 only when bit 0 is clear and bits 1, 4 and 7 are set. For
        // example, wordbook and onClose both reporting unchanged give 2 | 16 | 0x180, which masks
        // to 0x92 = 146. The 0x180 term always sets bit 7, so modifier never counts as changed.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            boolean idChanged = composer.g(wordbook);
            Object idSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // The id is only recomputed when wordbook changes or the slot is still empty. A
            // generated id therefore stays the same across passes instead of changing on every one
            // while wordbook.id is null.
            if (idChanged || idSlot == empty) {
                String id = wordbook.id;
                if (id == null) {
                    Object idGenerator = IdGenerator.INSTANCE;
                    id = AppStoreKt.newId();
                }
                idSlot = id;
                composer.o0(idSlot);
            }
            String wordbookId = (String) idSlot;
            boolean nameChanged = composer.g(wordbook);
            Object nameSlot = composer.R();
            if (nameChanged || nameSlot == empty) {
                String wordbookName = wordbook.name;
                // A missing name becomes an empty string, so later text never receives null.
                nameSlot = wordbookName == null ? "" : wordbookName;
                composer.o0(nameSlot);
            }
            String name = (String) nameSlot;
            boolean iconChanged = composer.g(wordbook);
            Object iconSlot = composer.R();
            if (iconChanged || iconSlot == empty) {
                iconSlot = wordbook.icon;
                composer.o0(iconSlot);
            }
            byte[] icon = (byte[]) iconSlot;
            boolean countChanged = composer.g(wordbook);
            Object countSlot = composer.R();
            if (countChanged || countSlot == empty) {
                countSlot = wordbook.wordCount;
                composer.o0(countSlot);
            }
            int wordCount = ((Number) countSlot).intValue();
            Object loadingSlot = composer.R();
            if (loadingSlot == empty) {
                loadingSlot = y0.q_2.E(Boolean.TRUE);
                composer.o0(loadingSlot);
            }
            y0.u0_2 loading = (y0.u0_2) loadingSlot;
            Object shareItemSlot = composer.R();
            if (shareItemSlot == empty) {
                shareItemSlot = y0.q_2.E(null);
                composer.o0(shareItemSlot);
            }
            y0.u0_2 shareItem = (y0.u0_2) shareItemSlot;
            Object optionSlot = composer.R();
            if (optionSlot == empty) {
                optionSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(optionSlot);
            }
            y0.u0_2 optionEnabled = (y0.u0_2) optionSlot;
            Object limitSlot = composer.R();
            // The form starts with a limit of 10, an expiry of seven days and the option off.
            y0.b1_2 limit = (y0.b1_2) (limitSlot == empty ? m.f0_2.w(10, composer) : limitSlot);
            Object expirySlot = composer.R();
            if (expirySlot == empty) {
                expirySlot = y0.q_2.E(ShareAccess.sevenDays);
                composer.o0(expirySlot);
            }
            y0.u0_2 expiry = (y0.u0_2) expirySlot;
            Object creatingSlot = composer.R();
            if (creatingSlot == empty) {
                creatingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(creatingSlot);
            }
            y0.u0_2 creating = (y0.u0_2) creatingSlot;
            Object shareUrlSlot = composer.R();
            if (shareUrlSlot == empty) {
                shareUrlSlot = y0.q_2.E(null);
                composer.o0(shareUrlSlot);
            }
            y0.u0_2 shareUrl = (y0.u0_2) shareUrlSlot;
            Object linkCopiedSlot = composer.R();
            if (linkCopiedSlot == empty) {
                linkCopiedSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(linkCopiedSlot);
            }
            n2_2 linkCopied = (y0.u0_2) linkCopiedSlot;
            Object errorSlot = composer.R();
            if (errorSlot == empty) {
                errorSlot = y0.q_2.E(null);
                composer.o0(errorSlot);
            }
            y0.u0_2 errorMessage = (y0.u0_2) errorSlot;
            Object revokingSlot = composer.R();
            if (revokingSlot == empty) {
                revokingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(revokingSlot);
            }
            y0.u0_2 revoking = (y0.u0_2) revokingSlot;
            Object confirmStateSlot = composer.R();
            if (confirmStateSlot == empty) {
                confirmStateSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(confirmStateSlot);
            }
            y0.u0_2 showRevokeConfirm = (y0.u0_2) confirmStateSlot;
            Object revokeSuccessSlot = composer.R();
            if (revokeSuccessSlot == empty) {
                revokeSuccessSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(revokeSuccessSlot);
            }
            y0.u0_2 revokeSuccess = (y0.u0_2) revokeSuccessSlot;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.R();
            if (scopeSlot == empty) {
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            long panel = ((Boolean) composer.k(ThemeLocals.darkMode)).booleanValue() ? u1.u_2.b : u1.u_2.d;
            long frame = u1.u_2.c(0.06F, ColorSchemesKt.contentColor(composer));
            long content = ColorSchemesKt.contentColor(composer);
            // The loader captures the id, count and name, so a change to any of them gives it a
            // fresh instance.
            boolean keysChanged = composer.g(wordbookId) | composer.e(wordCount) | composer.g(name);
            Object loadSlot = composer.R();
            if (keysChanged || loadSlot == empty) {
                loadSlot = new ChatMessageList(wordbookId, wordCount, name, shareItem, loading, null);
                composer.o0(loadSlot);
            }
            // Loads the current share state whenever the word book id changes
            y0.q_2.i(wordbookId, (ub.p_2) loadSlot, composer);
            x.b0_2 fillMax = u1_2.c;
            long background = AnimationUtils.pick(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer);
            u1.p0_2 rectangle = u1.e0_2.b;
            n1.r_2 sheetModifier = n2.g0_2.q(r.p_2.f(fillMax, background, rectangle), "share.wordbook.sheet");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            g1.i_2 locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(sheetModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashValue = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashValue, setKeyHash);
            m2.c_2 applyLayout = m2.f_2.h;
            y0.q_2.I(composer, applyLayout);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            g1.i_2 columnLocals = composer.m();
            n1.r_2 columnModifier = n1.a_2.c(fillMax, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocals, setLocals, composer);
            r.o_2.t(columnKeyHash, composer, setKeyHash, composer, applyLayout);
            y0.q_2.M(columnModifier, setModifier, composer);
            // The title switches to the manage text as soon as a share item exists, matching the
            // branch below.
            String title = LocalizedStrings.getString((ShareItem) shareItem.getValue() != null ? "share.manage" : "share.title");
            int onCloseBits = dirty & 0x70;
            // 32 means onClose was reported different, so the close action is rebuilt with the new
            // callback.
            boolean onCloseChanged = onCloseBits == 32;
            Object closeSlot = composer.R();
            if (onCloseChanged || closeSlot == empty) {
                closeSlot = new StateUpdateAction(onClose, shareItem, 1);
                composer.o0(closeSlot);
            }
            CloseButtonRow(title, (ub.a_2) closeSlot, composer, 0);
            ShareItem item = (ShareItem) shareItem.getValue();
            String url = (String) shareUrl.getValue();
            // Loading is checked first and starts as TRUE, so the indicator shows until loading
            // ends. Without this order, a still-null share item would briefly show the creation
            // form.
            if ((Boolean) loading.getValue()) {
                composer.f0(-722654336);
                LoadingIndicator(0, composer);
                composer.r(false);
            } else if (item != null) {
                composer.f0(-722651506);
                // The share and open actions capture context, scope and item, so a change to any
                // of them rebuilds the action.
                boolean shareChanged = composer.i(context) | composer.i(scope) | composer.g(item);
                Object shareSlot = composer.R();
                if (shareChanged || shareSlot == empty) {
                    shareSlot = new CaptureFunction(item, context, scope, linkCopied, 1);
                    composer.o0(shareSlot);
                }
                ub.l_2 onShare = (ub.l_2) shareSlot;
                boolean openChanged = composer.i(context) | composer.g(item);
                Object openSlot = composer.R();
                if (openChanged || openSlot == empty) {
                    openSlot = new Thunk(2, context, item);
                    composer.o0(openSlot);
                }
                ub.a_2 onOpen = (ub.a_2) openSlot;
                Object revokeSlot = composer.R();
                // This setter captures only showRevokeConfirm, which is created once, so it never
                // needs rebuilding.
                if (revokeSlot == empty) {
                    revokeSlot = new StateSetterLambda(showRevokeConfirm, 3);
                    composer.o0(revokeSlot);
                }
                ub.a_2 onRevoke = (ub.a_2) revokeSlot;
                shareSheet(item, name, icon, wordCount, panel, content, frame, onShare, onOpen, onRevoke, composer, 805306368);
                composer.r(false);
            } else if (url == null) {
                composer.f0(-722583055);
                boolean optionValue = (Boolean) optionEnabled.getValue();
                Object optionSetterSlot = composer.R();
                if (optionSetterSlot == empty) {
                    optionSetterSlot = new StateUpdateHandler(optionEnabled, 1);
                    composer.o0(optionSetterSlot);
                }
                ub.l_2 onOptionChange = (ub.l_2) optionSetterSlot;
                int limitValue = limit.g();
                Object limitSetterSlot = composer.R();
                if (limitSetterSlot == empty) {
                    limitSetterSlot = new IntStateSetterLambda(3, limit);
                    composer.o0(limitSetterSlot);
                }
                ub.l_2 onLimitChange = (ub.l_2) limitSetterSlot;
                ShareAccess expiryValue = (ShareAccess) expiry.getValue();
                Object expirySetterSlot = composer.R();
                if (expirySetterSlot == empty) {
                    expirySetterSlot = new StateUpdateHandler(expiry, 2);
                    composer.o0(expirySetterSlot);
                }
                ub.l_2 onExpiryChange = (ub.l_2) expirySetterSlot;
                String error = (String) errorMessage.getValue();
                boolean creatingValue = (Boolean) creating.getValue();
                // Only scope and wordbookId can change here. Every state holder this action
                // captures is created once, while its slot is empty.
                boolean createChanged = composer.i(scope) | composer.g(wordbookId);
                Object createSlot = composer.R();
                if (createChanged || createSlot == empty) {
                    createSlot = new PracticeAction(scope, wordbookId, creating, errorMessage, optionEnabled, limit, expiry, shareUrl);
                    composer.o0(createSlot);
                }
                ShareDialogContent(name, icon, wordCount, optionValue, onOptionChange, limitValue, onLimitChange, expiryValue,
                        onExpiryChange, error, creatingValue, panel, content, frame, (ub.a_2) createSlot, composer, 102260736);
                composer.r(false);
            } else {
                composer.f0(-722613625);
                boolean copyChanged = composer.i(context) | composer.i(scope) | composer.g(url);
                Object copySlot = composer.R();
                if (copyChanged || copySlot == empty) {
                    copySlot = new ActionDispatcher(url, context, scope, linkCopied, 0);
                    composer.o0(copySlot);
                }
                ub.a_2 onCopy = (ub.a_2) copySlot;
                boolean openLinkChanged = composer.i(context) | composer.g(url);
                Object openLinkSlot = composer.R();
                if (openLinkChanged || openLinkSlot == empty) {
                    openLinkSlot = new AppUpdateAction(context, url);
                    composer.o0(openLinkSlot);
                }
                linkCreatedSection(url, panel, content, onCopy, (ub.a_2) openLinkSlot, composer, 0);
                composer.r(false);
            }
            composer.r(true);
            boolean creatingValue = (Boolean) creating.getValue();
            n1.o_2 modifierCompanion = n1.o_2.b;
            // The busy overlay appears while a share is being created or revoked. When neither is
            // happening, only an empty group is emitted.
            if (!creatingValue && !(Boolean) revoking.getValue()) {
                composer.f0(-1731576118);
                composer.r(false);
            } else {
                composer.f0(-1732754304);
                n1.r_2 scrimModifier = r.p_2.f(fillMax, u1.u_2.c(0.3F, u1.u_2.b), rectangle);
                Object blockSlot = composer.R();
                if (blockSlot == empty) {
                    blockSlot = new ProviderFactory(22);
                    composer.o0(blockSlot);
                }
                // Consumes clicks so the content below stays untouchable while busy
                n1.r_2 overlayModifier = ModifierExtensions.clickable(scrimModifier, true, (ub.a_2) blockSlot);
                k2.r0_2 overlayPolicy = x.o_2.d(n1.c_2.k, false);
                int overlayKeyHash = Long.hashCode(composer.T);
                g1.i_2 overlayLocals = composer.m();
                n1.r_2 overlayMaterialized = n1.a_2.c(overlayModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(overlayPolicy, setMeasurePolicy, composer);
                y0.q_2.M(overlayLocals, setLocals, composer);
                r.o_2.t(overlayKeyHash, composer, setKeyHash, composer, applyLayout);
                y0.q_2.M(overlayMaterialized, setModifier, composer);
                n1.r_2 cardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(modifierCompanion, f0.f_2.b(ButtonTokens.cornerRadius)),
                        AnimationUtils.pick(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), rectangle), Dimens.cardPadding);
                n1.h_2 centerVertically = n1.c_2.t;
                x.v_2 cardPolicy = x.u_2.a(x.i_2.g(Dimens.itemSpacing), centerVertically, composer, 54);
                int cardKeyHash = Long.hashCode(composer.T);
                g1.i_2 cardLocals = composer.m();
                n1.r_2 cardMaterialized = n1.a_2.c(cardModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(cardPolicy, setMeasurePolicy, composer);
                y0.q_2.M(cardLocals, setLocals, composer);
                r.o_2.t(cardKeyHash, composer, setKeyHash, composer, applyLayout);
                y0.q_2.M(cardMaterialized, setModifier, composer);
                v0.a0_2.a(r1.h_2.k(u1_2.m(modifierCompanion, 24), 1.2F, 1.2F), ColorSchemesKt.accentColor(composer), 2, 0L, 0, 0.0F, composer, 390, 56);
                // If both flags were set, the revoking text would win over the generating text.
                String status = LocalizedStrings.getString(((Boolean) revoking.getValue()).booleanValue() ? "share.revoking" : "share.generating");
                long statusSize = TextSizes.sp(14);
                v0.k1.a(status, null, u1.e0_2.d(4287532691L), statusSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122);
                m.f0_2.A(composer, true, true, false);
            }
            // The toasts sit in a box emitted after the busy overlay, so they are drawn above it.
            k2.r0_2 toastPolicy = x.o_2.d(n1.c_2.h, false);
            int toastKeyHash = Long.hashCode(composer.T);
            g1.i_2 toastLocals = composer.m();
            n1.r_2 toastMaterialized = n1.a_2.c(fillMax, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(toastPolicy, setMeasurePolicy, composer);
            y0.q_2.M(toastLocals, setLocals, composer);
            r.o_2.t(toastKeyHash, composer, setKeyHash, composer, applyLayout);
            y0.q_2.M(toastMaterialized, setModifier, composer);
            boolean copiedValue = (Boolean) linkCopied.getValue();
            String copiedText = LocalizedStrings.getString("share.linkCopied");
            StatusToast(0, copiedText, composer, copiedValue);
            boolean revokedValue = (Boolean) revokeSuccess.getValue();
            StatusToast(0, LocalizedStrings.getString("share.revokeSuccess"), composer, revokedValue);
            composer.r(true);
            boolean confirmVisible = (Boolean) showRevokeConfirm.getValue();
            Object dismissSlot = composer.R();
            if (dismissSlot == empty) {
                dismissSlot = new StateSetterLambda(showRevokeConfirm, 1);
                composer.o0(dismissSlot);
            }
            ub.a_2 onDismiss = (ub.a_2) dismissSlot;
            String confirmTitle = LocalizedStrings.getString("share.revokeConfirmTitle");
            String confirmMessage = LocalizedStrings.getString("share.revokeConfirmMessage");
            String cancelText = LocalizedStrings.getString("common.cancel");
            Object cancelSlot = composer.R();
            if (cancelSlot == empty) {
                cancelSlot = new StateSetterLambda(showRevokeConfirm, 2);
                composer.o0(cancelSlot);
            }
            ub.a_2 onCancel = (ub.a_2) cancelSlot;
            AlertButton cancelButton = new AlertButton(cancelText, ButtonStyle.Cancel, onCancel);
            String revokeText = LocalizedStrings.getString("share.revokeConfirmButton");
            // The confirm action captures onClose along with scope and wordbookId, so a change to
            // any of them rebuilds it. Otherwise it would keep calling a stale callback.
            boolean revokeChanged = composer.i(scope) | composer.g(wordbookId) | onCloseBits == 32;
            Object confirmSlot = composer.R();
            if (revokeChanged || confirmSlot == empty) {
                PracticeAction revokeAction = new PracticeAction(scope, showRevokeConfirm, shareItem, wordbookId, onClose, revoking, revokeSuccess, errorMessage);
                composer.o0(revokeAction);
                confirmSlot = revokeAction;
            }
            AlertButton[] buttons = new AlertButton[2];
            buttons[0] = cancelButton;
            ub.a_2 onConfirm = (ub.a_2) confirmSlot;
            buttons[1] = new AlertButton(revokeText, ButtonStyle.Destructive, onConfirm);
            ButtonComponents.AlertDialog(confirmVisible, onDismiss, confirmTitle, null, confirmMessage, gb.m_2.i(buttons), false, composer, 48, 72);
            composer.r(true);
            // When the body runs, the restart captures the companion modifier rather than the
            // passed one. When the body is skipped, the passed modifier is kept.
            usedModifier = modifierCompanion;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // The restart receives the caller's original changed value, not the computed dirty
            // bits.
            scopeUpdate.d = new PaintingContentSlot(wordbook, onClose, usedModifier, changed, 0);
        }
    }

    /**
     * Copies the share URL as plain text and then sets copied to TRUE. The clipboard write happens
     * only when the service is a ClipboardManager, and a null service fails the instanceof check
     * as well.
     */
    public static final void copyToClipboard(Context context, fc.y_2 scope, y0.u0_2 copied, String shareUrl) {
        Object systemService = context.getSystemService("clipboard");
        ClipboardManager clipboardManager;
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("rhythm-words-share", shareUrl));
        }
        copied.setValue(Boolean.TRUE);
        fc.a0_2.u(scope, null, new DemoSequence(copied, null, 0), 3);
    }

    /**
     * One label and value row. The spacing between them is half the label size, so a labelSize of
     * 12 gives 6.
     */
    public static final void InfoRow(String label, x2.g_2 value, ShareCardStyle style, float maxWidth, n1.r_2 modifier, y0.p_2 composer, int changed) {
        float labelSize = style.labelSize;
        composer.g0(-692550188);
        int dirty;
        // Each comparison runs only when the caller left that parameter's bits at zero. Bits the
        // caller already supplied pass through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(maxWidth) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty;
        // The mask checks bit 0 and the low flag of each of the five parameters. The comparison
        // equals 9362 only when every one reports unchanged: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            n1.h_2 centerVertically = n1.c_2.t;
            x.m0_2 start = x.i_2.a;
            x.v_2 rowPolicy = x.u_2.a(x.i_2.g(0.5F * labelSize), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            g1.i_2 locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(modifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            x2.g_2 labelText = new x2.g_2(label);
            long labelFontSize = TextSizes.pack(labelSize, 4294967296L);
            b3.k_2 labelWeight = b3.k_2.k;
            long labelColor = PaintingColors.labelColor;
            // The label is limited to one line within maxWidth, with 0.7 passed as the fitting
            // factor. The value row below passes 0.6.
            FittedText(labelText, new x2.o0_2(labelColor, labelFontSize, labelWeight, null, 0L, null, 0, 0L, null, 0, 16777176), maxWidth, 1, 0.7F, null, composer, 27648, 32);
            long valueFontSize = TextSizes.pack(style.valueSize, 4294967296L);
            b3.k_2 valueWeight = b3.k_2.n;
            long valueColor = PaintingColors.valueColor;
            FittedText(value, new x2.o0_2(valueColor, valueFontSize, valueWeight, null, 0L, null, 0, 0L, null, 0, 16777176), maxWidth, 1, 0.6F, null, composer,
                    dirtyAll >> 3 & 0xe | 0x6c00, 32);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new InfoRowRestart(label, value, style, maxWidth, modifier, changed);
        }
    }

    /**
     * A divider sized from the style. The 1.5 factor ties it to the value text size, so a
     * valueSize of 12 gives 18.
     */
    public static final void ShareDivider(ShareCardStyle style, y0.p_2 composer, int changed) {
        composer.g0(801119380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) equals 2 only when style reports unchanged and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            x.o_2.a(r.p_2.f(u1_2.g(u1_2.p(n1.o_2.b, (float) 0.7), style.valueSize * 1.5F), PaintingColors.dividerColor, u1.e0_2.b), composer, 0);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableRestartLambda(changed, 1, style);
        }
    }
}
