/*
 * Frame for BattleStageService.runStage. It holds a list with its iterator, an index and count,
 * text, items, path, name and two files, so every value survives a suspension. Resuming hands the
 * frame back to runStage, which continues from label.
 */
package app.service;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationD4 extends ContinuationImpl {


    public String key;
    public File file;
    public ArrayList list;
    public Iterator iterator;
    public String text;
    public List items;
    public String path;
    public String name;
    public File targetFile;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final BattleStageService battleStageService;


    public SyncContinuationD4(app.service.BattleStageService battleStageService, ContinuationImpl continuation) {
        super(continuation);
        this.battleStageService = battleStageService;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // OR-ing in the sign bit tells runStage this frame is already in progress.
        label = (this.label |
                Integer.MIN_VALUE);
        return battleStageService.runStage(this);
    }
}
