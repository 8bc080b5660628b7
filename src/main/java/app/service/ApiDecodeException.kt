package app.service

// One decode failure under the names its callers use: the class is DecodingException.
typealias ApiDecodeException = DecodingException
typealias ResponseDecodeException = DecodingException
