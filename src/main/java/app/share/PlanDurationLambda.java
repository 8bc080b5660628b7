/*
 * Serves as the composable body for two screens, chosen by kind. Kind 0 renders a ShareItem's
 * details through ContentComposables.ShareItemContent in the two captured colors. Kind 1 reads a
 * MutableState2 holding the chosen PlanDuration and emits a title node, one PlanChip node per
 * PlanDuration value with a remembered click action, and, when a duration is chosen, a node with
 * its hint text. Nodes are emitted with one fixed sequence of composer calls, and each startNode
 * or startReplaceableGroup is matched by an endGroup in reverse order, which keeps the composer's
 * group structure aligned.
 */
package app.share;

import com.evvetec.app.model.PlanDuration;

import app.compat.LocalizedStrings;
import support.TextGradient;
import app.compat.TextSizes;

import app.service.ShareItem;

import app.ui.compose.BoxInsets;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.SizeModifiers;

import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.MutableState2;
import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeKey;
import node.ComposeKeyHolder;
import node.ComposeKeys;

import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.BoxKt;
import ui.Modifier;
import ui.ModifierCompanion;

import graphics.Color2;
import graphics.ColorUtils;

import functions.Action;
import functions.Function2;

import app.practice.DispatchAction;

import app.plan.PlanScreenKt;

import app.check.CoroutineErrors;

import kotlin.Unit;

import font.ShareTextStyle;

import app.ui.core.TextComponent;

public final class PlanDurationLambda implements Function2 {

  /**
   * Set only by the constructors, 1 with a duration state and 0 with a ShareItem; it also fixes
   * the runtime type of target, so the cast in invoke always matches.
   */
  public final int kind;
  public final long primaryColor;
  public final long secondaryColor;
  /**
   * Either a ShareItem for kind 0 or a MutableState2 for kind 1.
   */
  public final Object target;

  public PlanDurationLambda(long primaryColor, long secondaryColor, MutableState2 durationState) {
    this.kind = 1;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.target = durationState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        {
          ShareItem shareItem = (ShareItem) target;
          Composer composer = (Composer) obj;
          int changed = (Integer) obj2;
          // The body runs only when shouldExecute agrees, given bit 0 of changed and whether its
          // two low bits differ from 2 (for changed 2 that second argument is false); otherwise
          // the group is skipped.
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentComposables.ShareItemContent(shareItem.details, primaryColor, secondaryColor, composer, 0);
          } else {
            composer.skipCurrentGroup();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          State durationState = (MutableState2) target;
          Composer composer = (Composer) obj;
          int changed = (Integer) obj2;
          Alignment alignment2 = Alignments.Center;
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Size of both the title box and the hint box.
            float rowHeight = 33;
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier titleModifier =
                LayoutModifiers.paddingSides(
                    SizeModifiers.size(modifierCompanion, rowHeight), 0.0F, 0.0F, 12, 0.0F, 11);
            MeasurePolicy a2 = BoxInsets.columnPolicy(alignment2, false);
            // Long.hashCode folds the 64-bit composite key hash into an int, high half XOR low
            // half, for SetCompositeKeyHash.
            int i = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap s = composer.getScope();
            Modifier modifierC = BoxKt.materialize(titleModifier, composer);
            ComposeKeyHolder.Instance.getClass();
            ComposeKey composeKey = ComposeKeys.Constructor;
            // createNode runs on first insertion and useNode on later passes; then measure policy,
            // locals, key hash, apply and modifier are set in this fixed order, and the node stays
            // open until endGroup(true).
            composer.startNode();
            if (composer.inserting) composer.createNode(composeKey);
            else composer.useNode();
            ComposerUtils.set(a2, ComposeKeys.SetMeasurePolicy, composer);
            ComposerUtils.set(s, ComposeKeys.SetLocals, composer);
            ComposerUtils.setInt(composer, i, ComposeKeys.SetCompositeKeyHash);
            ComposerUtils.apply(composer, ComposeKeys.SetApply);
            ComposerUtils.set(modifierC, ComposeKeys.SetModifier, composer);
            TextComponent.Text(
                LocalizedStrings.getString("plan.durationTitle"),
                null,
                TextGradient.rememberGradient(
                    ColorUtils.withAlpha(0.3F, Color2.fromLong(4282137667L)),
                    ColorUtils.withAlpha(0.3F, Color2.fromLong(4293651445L)),
                    composer),
                TextSizes.sp(12),
                ShareTextStyle.Bold,
                null,
                TextSizes.em(0.6),
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                102260736,
                0,
                261802);
            // Closes the title node, so the chips below become its siblings rather than its
            // children.
            composer.endGroup(true);
            // Groups all chip nodes as one unit for the composer; closed by endGroup(false) after
            // the loop.
            composer.startReplaceableGroup(1973721295);
            for (PlanDuration planDuration : (Iterable<PlanDuration>) PlanDuration.VALUES) {
              Modifier chipModifier =
                  LayoutModifiers.paddingSides(modifierCompanion, 0.0F, 0.0F, 8, 0.0F, 11);
              MeasurePolicy a3 = BoxInsets.columnPolicy(Alignments.TopStart, false);
              int i2 = Long.hashCode(composer.compositeKeyHash);
              CompositionLocalMap s2 = composer.getScope();
              Modifier modifierC2 = BoxKt.materialize(chipModifier, composer);
              ComposeKeyHolder.Instance.getClass();
              ComposeKey composeKey2 = ComposeKeys.Constructor;
              composer.startNode();
              if (composer.inserting) composer.createNode(composeKey2);
              else composer.useNode();
              ComposerUtils.set(a3, ComposeKeys.SetMeasurePolicy, composer);
              ComposerUtils.set(s2, ComposeKeys.SetLocals, composer);
              ComposerUtils.setInt(composer, i2, ComposeKeys.SetCompositeKeyHash);
              ComposerUtils.apply(composer, ComposeKeys.SetApply);
              ComposerUtils.set(modifierC2, ComposeKeys.SetModifier, composer);
              String strString;
              // Each enum constant maps to its own localized label key; any other value reaches
              // CoroutineErrors.unreachable().
              switch (planDuration) {
                case short_:
                  strString = LocalizedStrings.getString("plan.durationShort");
                  break;
                case medium:
                  strString = LocalizedStrings.getString("plan.durationMedium");
                  break;
                case long_:
                  strString = LocalizedStrings.getString("plan.durationLong");
                  break;
                default:
                  CoroutineErrors.unreachable();
                  return null;
              }
              // Compared by identity with the single current value, so at most one chip is
              // selected, and none while the state holds null.
              boolean selected = (PlanDuration) durationState.getValue() == planDuration;
              float dp = 16;
              // The click action is rebuilt only when this chip's ordinal changed at this slot or
              // nothing has been remembered yet; otherwise the stored DispatchAction is reused, so
              // PlanChip gets the same instance across recompositions. A new one is built from 11,
              // the duration and the state.
              boolean changedOrdinal = composer.changed(planDuration.ordinal());
              Object objectRememberedValue = composer.rememberedValue();
              State nextState;
              if (!changedOrdinal && objectRememberedValue != ComposerEmpty.INSTANCE) {
                nextState = durationState;
              } else {
                objectRememberedValue =
                    new DispatchAction(11, planDuration, nextState = durationState);
                composer.updateRememberedValue(objectRememberedValue);
              }
              Action onClick = (Action) objectRememberedValue;
              PlanScreenKt.PlanChip(
                  strString, selected, dp, primaryColor, secondaryColor, onClick, composer, 384);
              // Closes this chip's node before the next iteration opens another.
              composer.endGroup(true);
              durationState = nextState;
            }
            composer.endGroup(false);
            // Read again after the loop to decide whether a hint is shown and which one.
            PlanDuration planDuration2 = (PlanDuration) durationState.getValue();
            // The two branches open groups with different keys, so the composer treats showing and
            // hiding the hint as distinct structures; the empty group still keeps starts and ends
            // balanced.
            if (planDuration2 == null) {
              composer.startReplaceableGroup(1056557228);
              composer.endGroup(false);
            } else {
              composer.startReplaceableGroup(1056557229);
              Modifier modifierS = SizeModifiers.size(modifierCompanion, rowHeight);
              MeasurePolicy a4 = BoxInsets.columnPolicy(alignment2, false);
              int i3 = Long.hashCode(composer.compositeKeyHash);
              CompositionLocalMap s3 = composer.getScope();
              Modifier modifierC3 = BoxKt.materialize(modifierS, composer);
              ComposeKeyHolder.Instance.getClass();
              ComposeKey composeKey3 = ComposeKeys.Constructor;
              composer.startNode();
              if (composer.inserting) composer.createNode(composeKey3);
              else composer.useNode();
              ComposerUtils.set(a4, ComposeKeys.SetMeasurePolicy, composer);
              ComposerUtils.set(s3, ComposeKeys.SetLocals, composer);
              ComposerUtils.setInt(composer, i3, ComposeKeys.SetCompositeKeyHash);
              ComposerUtils.apply(composer, ComposeKeys.SetApply);
              ComposerUtils.set(modifierC3, ComposeKeys.SetModifier, composer);
              String strString2;
              switch (planDuration2) {
                case short_:
                  strString2 = LocalizedStrings.getString("plan.durationShortHint");
                  break;
                case medium:
                  strString2 = LocalizedStrings.getString("plan.durationMediumHint");
                  break;
                case long_:
                  strString2 = LocalizedStrings.getString("plan.durationLongHint");
                  break;
                default:
                  CoroutineErrors.unreachable();
                  return null;
              }
              // Slightly larger than the title's 12 sp.
              long fontSize = TextSizes.sp(12.5);
              TextComponent.Text(
                  strString2,
                  null,
                  TextGradient.rememberGradient(
                      ColorUtils.withAlpha(0.3F, Color2.fromLong(4282137667L)),
                      ColorUtils.withAlpha(0.3F, Color2.fromLong(4293651445L)),
                      composer),
                  fontSize,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  24576,
                  0,
                  262122);
              // Closes the hint node first and then its replaceable group; the reverse order would
              // unbalance the groups.
              composer.endGroup(true);
              composer.endGroup(false);
            }
          } else {
            composer.skipCurrentGroup();
          }
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Kind 0 constructor; both colors reach ShareItemContent unchanged.
   */
  public PlanDurationLambda(ShareItem shareItem, long primaryColor, long secondaryColor) {
    this.kind = 0;
    this.target = shareItem;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
  }
}
