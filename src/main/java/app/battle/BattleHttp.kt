package app.battle

import app.service.HttpMediaTypes

object BattleHttp {
    @JvmField
    val JSON = HttpMediaTypes.JSON
}
