/*
 * Runs one of two actions on a Roster, chosen by kind. Kind 0 reads DictionaryTab.local through
 * the roster. When that value is null, it detaches and clears the roster's attached Disposable.
 * When the value is non-null and nothing is attached, it creates and attaches one. Other kinds
 * read the same value and return Empty.INSTANCE.
 */
package app.ui.core;

import app.animation.AppUpdater;

import effects.AnimationDefaults;
import effects.Disposable;

import functions.Action;

import node.StateReader;

import runtime.UnitValue;

public final class ChatItem implements Action {
    public final int kind;
    public final Roster roster;

    public ChatItem(Roster roster, int kind) {
        this.kind = kind;
        this.roster = roster;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Roster roster = this.roster;
        switch(kind) {
            case 0: {
                if(((LearningPlan)StateReader.currentValueOf(roster, DictionaryTab.local)) == null) {
                    Disposable attached = roster.attached;
                    if(attached != null) {
                        roster.detach(attached);
                    }
                    roster.attached = null;
                }
                else if(roster.attached == null) {
                    Dialect colorSource = new Dialect(0, roster);
                    ChatItem valueSource = new ChatItem(roster, 1);
                    AppUpdater animationSpec = AnimationDefaults.spec;
                    Disposable created = new Disposable(roster.interactionSource, roster.bounded, roster.radius, colorSource, valueSource);
                    roster.attach(created);
                    // The Disposable is recorded after attaching it, so later kind-0 calls do not
                    // attach a second one while the value stays non-null.
                    roster.attached = created;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LearningPlan plan = (LearningPlan)StateReader.currentValueOf(roster, DictionaryTab.local);
                return Empty.INSTANCE;
            }
        }
    }
}
