#!/usr/bin/env python3
"""Adds files of src/main/java to the staged source set in pom.xml (the default build's
<includes>), keeping it sorted: build/stage.py path/to/A.java ... (paths under src/main/java)."""
import re, sys
pom = open("pom.xml").read()
m = re.search(r"(<id>default-compile</id>.*?<includes>\n)(.*?)(\s*</includes>)", pom, re.S)
have = set(re.findall(r"<include>(.*?)</include>", m.group(2)))
for a in sys.argv[1:]:
    have.add(a.split("src/main/java/")[-1])
indent = "                <include>"
body = "\n".join(indent + f + "</include>" for f in sorted(have))
open("pom.xml", "w").write(pom[:m.start(2)] + body + pom[m.end(2):])
