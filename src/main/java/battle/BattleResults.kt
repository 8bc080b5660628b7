package battle

import app.battle.BattleDimension
import app.battle.BattleObjectiveItem
import app.battle.BattleResultModel
import app.battle.BattleSentenceReview
import app.battle.Grade
import app.service.BattleSettleDTO

/**
 * The result card of a settled battle from the server's answer: its grade (fail when unknown),
 * [uiText] as the headline when the screen has one (else the server's), round/round max as the
 * meta line, the dimensions, objectives, used words and sentence reviews, and the words left
 * before the next free battle unlocks.
 */
fun buildResultWithHeadline(dto: BattleSettleDTO, uiText: String?): BattleResultModel = BattleResultModel(
    grade = Grade.entries.firstOrNull { it.name == dto.grade } ?: Grade.fail,
    headline = uiText?.takeIf { it.isNotBlank() } ?: dto.headline,
    subline = dto.subline,
    meta = "${dto.round}/${dto.roundMax}",
    dimensions = ArrayList(dto.dims.map { BattleDimension(it.name, it.score, it.note) }),
    objectives = ArrayList(dto.objectives.map { BattleObjectiveItem(it.t, it.done) }),
    usedWords = dto.wordsUsed,
    reviews = ArrayList(dto.review.map { BattleSentenceReview(original = it.you, better = it.better, why = it.why) }),
    reviewTotal = dto.review.size,
    unlockHintWords = dto.nextUnlockLeft,
)
