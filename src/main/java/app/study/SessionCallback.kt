package app.study

/** What a StudySession is started with; StudySession takes it and keeps none of it. */
interface SessionCallback
