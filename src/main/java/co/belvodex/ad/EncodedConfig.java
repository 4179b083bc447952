/*
 * Holds one constant string built from concatenated literal lines. Each line except the last has
 * the same length and every line ends with a newline. The class has no methods, so any reading of
 * the value happens elsewhere.
 */
package co.belvodex.ad;

public class EncodedConfig {
	/**
	 * This is a compile-time constant, so any class that refers to it gets the value copied into
	 * it when compiled. Changing the value therefore needs a rebuild of those classes too. Keep
	 * the line breaks as they are, since the newlines are part of the value.
	 */
	public static final String ENCODED_CONFIG =
"vugruwqvOW/qeTzujslU5ubc2ZLhi8YA2R7ZtIYPXjrrdIisROh2egCrZNBywfcgC2c6nI69fqiB\n" +
"VuTeNFGX9kpELalnR5q7e7nGILruWS3RlrxrcJxt+TF820ChZtoB3eSqfG4N4qNMG3vQwpXRR8Qs\n" +
"USIj7ijl53iXtlktjRaHSDiUBUCz2J1NR8a6JiiQvGw8oq+YUaEKdF1XZnqhVZn3IbDQUbPMf0v7\n" +
"VWOWi9AIBGqJPyr0jYlRsWL7yi7c4EYw7rMTokD83jSmTFBdVJ1K9D5xe9tlvn6P+eInrsmzuOrh\n" +
"L4VK4yGfQQKFSrXIYXfhzUFiW78I8rrLd0i/ck7TGrJGdnC+Y0xWZoW0nP71FSKhmyUumQfyY0AG\n" +
"ZL4USZbdjN6oRRP9HZ+9vOk80AchEGzEp/renxciVQGjNvCEH1vbflE+2G8U677TjiEAkviSdGYW\n" +
"R4hNqAyiICQATfH72sd/IMhUZ7dv6/ObgTzyuS6Zp5WCK7MKOVb4TjKQnwn5hbZAkq9Q5el0zRMv\n" +
"Tr6JDKNxRk3NyRY25rwzZGq/N2bGtcVWblgiu8XuhsDh6huvJDsh118dfk+W3cSNZGLRedQNuU9U\n" +
"Yik1AOS86gor8WJFDYnAIaU7gpjB1XBorVbyHEVqDJA/KzpItmLGok+ys5gAbaOmqUKgqFgd4/5x\n" +
"wHwYRmgbjX31xriGn7KjDJcZRaObQwpqz7qSzXb8Btt9AGt6pukMs6Zl7vTA/EYskNxvFJnHfe58\n" +
"SFtYSzagSuD91pp6C5aGYGAzhRW+thRxcPrJ3R/JHkl8h+F39XRUuIz1iqEf1dOpyRVTNFZFScj7\n" +
"m0pquWlxScy9yGSKyO0Fze2SpYKZOnotmqQe9WeRHBDGnyy1icfWtPR+kl04JklFix/LMC59SWl6\n" +
"leN06fiE5LXRYP9c98zL0b1xldLhlD6ClUZ/DWmnoUuqiWgbTMKCWRCE/xgCu2rGiId3sd+WmJ3U\n" +
"zWjm5VhKNHvBrnJcmrpdV4/w75LVbEEO9cXhrJSglriM4EIIad1Hu86HiZ54L8jg/ys2EAApoQ8P\n" +
"eYSv/GEgWaARvuZYOwT92WJ8/6/XQ7QS5Ef5NQUXpGMbUDFl+HAtG6poiEniCUe+5uRPWYQK723r\n" +
"BWClEB7zO+EK4TEzHDpLD6lG4ilqqAZTV1aYSweHQgWUeeGcJMDf03Bv5DIxpqJ6JaIruRunjgKf\n" +
"/05eW0u2H69eu+3p/CxFi5O1ySUojY/fhv2/h6DqHxYJnHeEzvGB3utpnuez7gfSyJDFggPJtPWD\n" +
"U8NyBc27nlO+JpXaLvWmWP8MFtbyI6nzLCpIVkEZAdeXWoWj7Y+pmG5cMbCpErE/WYdZ3E3ujjMw\n" +
"6f/iARCrNpc7rm0Ln0Xou1IP6JgRb7oCmNvvry8mC26lCTPyxFynge+GLHy6K9H5EREp7AtytbY+\n" +
"95SSPespPy6jgYPSraB/uDp7CTtLfwegsmbSm+jhK5VcWqrtUhP6c7xNSoJc1GREuArVG2inMNHk\n" +
"WaS55HsjfCloAE8D1jrJ4vryiaW3ZukwMKUc5nEamo2oBMlSSr36R6+jY8GLsYmndXclaH2mY++B\n" +
"Cbf2ZcMC6fJOMk7vruOgjjBFNZGVqmZ7j8xuAsqNd6AKe0HYugeD6oC9iC4MXUChhRO9xx0MjHRV\n" +
"JBnLnLFfDkEYzXdPwPljWZOHgRJw4P41It9GA+VSVA9/I6icmufL01sIbOOW6r1dyPYbIB474r9E\n" +
"bGqWhwMLtAzXu16PrCocHUdd4+kCR36EkYNiQ0M2CENR+VLkb5IAzV407iasEVvgvIxxxVg3YhGm\n" +
"V183nhbKL//LKMZrpPEoVTajwPyUMLHqqXuZpm7+lXoktJMyb34r/ol42aOsPlVt+1T5ruVvg1Js\n" +
"JfaHoSnKYzCS3G3T0OdNQTc2EEM6+9W9e8buRfCmEo5hwLuxjfR/UQNWnQ7MXKnK7VjvHy47uGA8\n" +
"XN6BNasa91dPIzpJ8CxReWoo1oHXnRLLEefUFGUjYPu68AOgO1OMtdz4eX1vNGl889vvzrsISHj8\n" +
"8nVMCBwe1zPwdLRa5wdY4njcESdl2yLQ24c2xQET2TBvP+Haacncg6ETZeI12rPCzrH307v3MVVR\n" +
"iIEbnahm9st5TT1aHCWS8HkDTqGphhRfc3aOUYGAIE8+lPomTvHOsO6rRyLuu+ZT01alzibJvz+6\n" +
"m0KtFBAdAHY+T/RGjGqBiRUNDIeGJvB677ZCmTc9zQsXPf9T3PCPyvQ1kjQmrGUhEH8LG9x58Hg7\n" +
"KWMvt7wRin085X2t/Bdw0Y4YvfLrkzf0+wYxQmKvQBtLpWJjS6g+s2WhO922GQ0nc+nAE5b6CWN/\n" +
"B5t2MMcbUHz1q71SUt2qMkyo8cOc3QodYz+/pHtUU5LWCHNzoSGqU06W/VUaEjyRcCnZ1HQe91WA\n" +
"i/mmgDtbzYwnVk1G/vawJps3rJk3uDVn2Oeg3B1pWey1rjYCPTaoL+mXlzd0CRI6wRjLgr/Ss0pP\n" +
"CddTuZWMsN5C/WIxFvyr5l2oeBoZLRA=\n";
}
