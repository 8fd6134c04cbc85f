#!/usr/bin/env python3
"""Adds files of src/main/java to the staged source set in pom.xml, keeping it sorted: Java files
to the <includes> of the default-compile execution, Kotlin files to the <sourceDirs> of the
kotlin-compile execution. Use: python3 build/stage.py src/main/java/a/B.java src/main/java/c/D.kt"""
import re, sys

KT_PREFIX = "${project.basedir}/src/main/java/"
pom = open("pom.xml").read()

def update(pom, block_re, item_re, tag, entries, prefix=""):
    m = re.search(block_re, pom, re.S)
    have = set(re.findall(item_re, m.group(2)))
    have |= {prefix + e for e in entries}
    first = re.search(r"\n([ \t]*)<", m.group(2))
    indent = first.group(1) if first else " " * 16
    body = "".join("\n" + indent + "<%s>%s</%s>" % (tag, f, tag) for f in sorted(have))
    return pom[:m.start(2)] + body + pom[m.end(2):]

files = [a.split("src/main/java/")[-1] for a in sys.argv[1:]]
java = [f for f in files if f.endswith(".java")]
kotlin = [f for f in files if f.endswith(".kt")]
if java:
    pom = update(pom, r"(<id>default-compile</id>.*?<includes>)(.*?)(\n\s*</includes>)",
                 r"<include>(.*?)</include>", "include", java)
if kotlin:
    pom = update(pom, r"(<id>kotlin-compile</id>.*?<sourceDirs>)(.*?)(\n\s*</sourceDirs>)",
                 r"<sourceDir>(.*?)</sourceDir>", "sourceDir", kotlin, KT_PREFIX)
open("pom.xml", "w").write(pom)
