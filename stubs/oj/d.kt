// Stand-in for kotlin.reflect's KDeclarationContainer under its obfuscated name oj.d (a marker; callers use no member).
package oj

interface d
