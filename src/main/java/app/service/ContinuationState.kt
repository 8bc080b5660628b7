package app.service
