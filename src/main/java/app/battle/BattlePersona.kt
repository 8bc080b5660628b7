package app.battle

// 对战人设：名字、身份、口吻标签与头像种子
data class BattlePersona(
    val name: String, val role: String,
    val traits: List<String> = emptyList(), val patienceNote: String? = null,
    val avatarSeed: String = "battle-persona-${name.lowercase()}",
)
