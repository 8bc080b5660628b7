package app.battle
